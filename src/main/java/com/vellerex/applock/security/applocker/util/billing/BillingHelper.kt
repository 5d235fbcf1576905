/*
 * Forwards a completed purchase to PurchaseChecker, whose init must have run first, or the
 * preferences write throws.
 */
package com.vellerex.applock.security.applocker.util.billing

import com.vellerex.applock.security.applocker.utils.ads.PurchaseChecker

/**
 * Handles the billing service's purchase callback.
 */
object BillingHelper {

    /** A purchase completed: ads stop from now on. */
    @JvmStatic
    fun onProductPurchased() {
        PurchaseChecker.markPurchased()
    }
}
