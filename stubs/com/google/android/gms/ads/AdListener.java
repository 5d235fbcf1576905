package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's load listener (Google Mobile Ads, not served here). Subclasses
 * override the events they need.
 */
public class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
