/*
 * A stateless object whose three event methods each log one info line under a fixed tag, naming
 * the event and the calling activity's class.
 */
package com.vellerex.applock.security.applocker.ui.vault.ads

import android.app.Activity
import android.util.Log

/**
 * Records the main screen's banner ad events. No analytics service exists here: events go to the
 * log.
 */
object BannerAdEvents {

    private const val TAG = "BannerAdEvents"

    fun onFailedToLoad(activity: Activity) {
        record(activity, "failed to load")
    }

    fun onLoaded(activity: Activity) {
        record(activity, "loaded")
    }

    fun onClosed(activity: Activity) {
        record(activity, "closed")
    }

    private fun record(activity: Activity, event: String) {
        // For example, a load in MainActivity logs "ad loaded in MainActivity".
        Log.i(TAG, "ad $event in ${activity.javaClass.simpleName}")
    }
}
