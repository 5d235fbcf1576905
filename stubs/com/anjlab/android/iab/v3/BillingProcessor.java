package com.anjlab.android.iab.v3;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the billing library's processor (anjlab in-app billing 1.x, not served here).
 * There is no store: the service is unavailable and every purchase answers unpaid with a billing
 * error. Nothing here reports a purchase.
 */
public class BillingProcessor {

    /** The store's "billing unavailable" response code. */
    public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;

    public interface IBillingHandler {
        void onProductPurchased(String productId, TransactionDetails details);

        void onPurchaseHistoryRestored();

        void onBillingError(int errorCode, Throwable error);

        void onBillingInitialized();
    }

    private final IBillingHandler handler;

    /**
     * Keeps only the handler; the library binds the billing service here and calls
     * onBillingInitialized once connected, which this never does.
     */
    public BillingProcessor(Context context, String licenseKey, String merchantId, IBillingHandler handler) {
        this.handler = handler;
    }

    public static boolean isIabServiceAvailable(Context context) {
        return false;
    }

    /** Reports "billing unavailable" to the handler and returns false: nothing is bought. */
    public boolean purchase(Activity activity, String productId) {
        if (handler != null) {
            handler.onBillingError(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, null);
        }
        return false;
    }
}
