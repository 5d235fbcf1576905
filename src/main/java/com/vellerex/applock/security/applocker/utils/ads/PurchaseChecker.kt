/*
 * Keeps one boolean under the purchased key in the billing preferences. BillingHelper sets it and
 * isPurchased reads it, defaulting to false.
 */
package com.vellerex.applock.security.applocker.utils.ads

import android.content.Context
import android.content.SharedPreferences

/**
 * Whether the user has bought the ad-free product, kept in the app's preferences.
 */
object PurchaseChecker {

    /**
     * Because this is lateinit, calling isPurchased or markPurchased before init throws.
     */
    private lateinit var preferences: SharedPreferences

    /** Called once by the application before any screen asks. */
    @JvmStatic
    fun init(context: Context) {
        preferences = context.getSharedPreferences("billing", Context.MODE_PRIVATE)
    }

    fun isPurchased(): Boolean = preferences.getBoolean("purchased", false)

    /** Records a completed purchase. */
    fun markPurchased() {
        // apply writes to disk later, but isPurchased sees true at once.
        preferences.edit().putBoolean("purchased", true).apply()
    }
}
