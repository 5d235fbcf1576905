/*
 * A mobile ads SDK listener for the main screen banner. It forwards the load, failure and close
 * callbacks, together with the owning activity, to BannerAdEvents, which only logs them.
 */
package com.vellerex.applock.security.applocker.ui.main;

import com.google.android.gms.ads.AdListener;

import com.vellerex.applock.security.applocker.ui.vault.ads.BannerAdEvents;

public final class BannerAdListener extends AdListener {
    /**
     * The activity is used only to name it in the log line. It is held for as long as the ad view
     * keeps this listener.
     */
    final MainActivity activity;

    BannerAdListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The base handler runs before the event is recorded, in each of the three callbacks.
        super.onAdFailedToLoad(errorCode);
        BannerAdEvents.INSTANCE.onFailedToLoad(this.activity);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        BannerAdEvents.INSTANCE.onLoaded(this.activity);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        BannerAdEvents.INSTANCE.onClosed(this.activity);
    }
}
