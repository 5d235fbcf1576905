package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's banner sizes (Google Mobile Ads, not served here).
 */
public final class AdSize {

    /** The standard 320x50 dp banner. */
    public static final AdSize BANNER = new AdSize();

    /**
     * Holds no width or height, unlike the library's 320 by 50 BANNER.
     */
    private AdSize() {
    }
}
