/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it. See GnMusicIdStream for what it does.
 */
package com.gracenote.gnsdk;

import android.content.Context;

/** Keeps the licence it is given; the stand-in checks nothing. */
public class GnManager {

    private final String license;

    public GnManager(Context context, String license, GnLicenseInputMode licenseInputMode) throws GnException {
        this.license = license;
    }
}
