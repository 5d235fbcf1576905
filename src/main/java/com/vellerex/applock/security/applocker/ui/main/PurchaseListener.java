/*
 * Billing handler for the main activity's BillingProcessor. A completed purchase is passed on to
 * BillingHelper.onProductPurchased without the transaction details. When billing setup finishes,
 * the activity's purchase flag is set to true.
 */
package com.vellerex.applock.security.applocker.ui.main;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.vellerex.applock.security.applocker.util.billing.BillingHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseListener implements BillingProcessor.IBillingHandler {
    final MainActivity activity;

    PurchaseListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails transactionDetails) {
        // productId must be non-null or the check throws. Beyond that it is not examined, so any
        // product id leads to the same BillingHelper call.
        Intrinsics.checkParameterIsNotNull(productId, "productId");
        BillingHelper.onProductPurchased();
    }

    @Override
    public void onBillingInitialized() {
        MainActivity.setPurchaseFlag(this.activity, true);
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }
}
