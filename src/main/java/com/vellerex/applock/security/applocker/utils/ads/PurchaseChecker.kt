package com.vellerex.applock.security.applocker.utils.ads

/**
 * Whether the user has bought the ad-free product in this process.
 */
object PurchaseChecker {

    @Volatile
    private var purchased = false

    fun isPurchased(): Boolean = purchased

    /** Records a completed purchase. */
    fun markPurchased() {
        purchased = true
    }
}
