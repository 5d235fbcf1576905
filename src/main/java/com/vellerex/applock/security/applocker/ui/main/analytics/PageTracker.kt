/*
 * A stateless object whose public calls each log one tab view at info level under a fixed tag,
 * with a page key and the calling activity's simple class name.
 */
package com.vellerex.applock.security.applocker.ui.main.analytics

import android.app.Activity
import android.util.Log

/**
 * Records which main tab the user views. No analytics service exists here: views go to the log.
 */
object PageTracker {

    private const val TAG = "PageTracker"

    fun trackSecurityPage(activity: Activity) {
        track(activity, "security")
    }

    fun trackDeviceAdminPage(activity: Activity) {
        track(activity, "device_admin")
    }

    private fun track(activity: Activity, page: String) {
        // For example, trackSecurityPage from MainActivity logs "page view: security in
        // MainActivity".
        Log.i(TAG, "page view: $page in ${activity.javaClass.simpleName}")
    }
}
