package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's entry point (Google Mobile Ads, not served here). There is no ad
 * server, so there is nothing to set up.
 */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
