package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service's banner view (Google Mobile Ads, not served here). There is no ad
 * server: every load answers "no fill" to the listener on the main thread, and the view stays
 * empty.
 */
public class AdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Logs the request's keywords with the "no fill" answer: the only trace of a request here. */
    public void loadAd(AdRequest request) {
        // Size and unit id go unchecked; the library throws IllegalStateException when either is
        // unset at loadAd.
        new Handler(Looper.getMainLooper()).post(() -> {
            Log.i("AdView", "no fill for keywords " + request.getKeywords());
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
            }
        });
    }
}
