/*
 * Stand-in for the Gracenote SDK (com.gracenote.gnsdk), which is on no registry: a music
 * recognition service with the microphone behind it. See GnMusicIdStream for what it does.
 */
package com.gracenote.gnsdk;

public class GnAsset {

    private final String url;

    GnAsset(String url) {
        this.url = url;
    }

    /** The address without its scheme, or null when there is no such asset. */
    public String url() {
        return url;
    }
}
