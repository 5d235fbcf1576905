/*
 * Starts the in-app purchase of the product whose id is stored in the PRODUCT_ID string resource,
 * using the BillingProcessor held by the main activity. A toast appears when the billing service
 * is not available on the device.
 */
package com.vellerex.applock.security.applocker.ui.main;

import android.view.View;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.vellerex.applock.security.applocker.R;

import kotlin.jvm.internal.Intrinsics;

final class BuyProductClickListener implements View.OnClickListener {
    final MainActivity activity;

    BuyProductClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        if (!BillingProcessor.isIabServiceAvailable(this.activity)) {
            Toast.makeText(this.activity.getApplicationContext(), "phone not supported!", Toast.LENGTH_LONG).show();
        }
        BillingProcessor billingProcessor = this.activity.getBillingProcessorInstance();
        // Intrinsics.throwNpe throws a NullPointerException, so the activity's billing processor
        // must already exist when this button is clicked.
        if (billingProcessor == null) {
            Intrinsics.throwNpe();
        }
        MainActivity mainActivity = this.activity;
        billingProcessor.purchase(mainActivity, mainActivity.getResources().getString(R.string.PRODUCT_ID));
    }
}
