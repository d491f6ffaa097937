/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served and is an
 * ad service: a request carries no options and nothing is fetched.
 */
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
