package com.vellerex.applock.security.applocker.ui.main;

import com.google.android.gms.ads.AdListener;

import com.vellerex.applock.security.applocker.ui.vault.ads.InterstitialAdEvents;

public final class InterstitialAdListener extends AdListener {
    final MainActivity activity;
    final MainActivity hostActivity;

    InterstitialAdListener(MainActivity mainActivity, MainActivity mainActivity2) {
        this.activity = mainActivity;
        this.hostActivity = mainActivity2;
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        InterstitialAdEvents.INSTANCE.onFailedToLoad(this.activity);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        InterstitialAdEvents.INSTANCE.onLoaded(this.activity);
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        InterstitialAdEvents.INSTANCE.onClosed(this.activity);
    }
}
