/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served and is an
 * ad service: initializing contacts nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
