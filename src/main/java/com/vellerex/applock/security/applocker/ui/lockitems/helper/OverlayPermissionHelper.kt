/*
 * A stateless helper whose requestOverlay checks the grant and, only when it is absent, hands off
 * to the system settings screen. It neither waits for nor reports the user's choice.
 */
package com.vellerex.applock.security.applocker.ui.lockitems.helper

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * The draw-over-other-apps permission that the lock screen needs.
 */
object OverlayPermissionHelper {

    /** Opens this app's draw-over-apps settings when the permission is missing (API 23+). */
    fun requestOverlay(activity: Activity) {
        // The short-circuit keeps canDrawOverlays, which exists from API 23, from being called on
        // older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity))
            // The package uri opens the page for this app rather than the list of all apps.
            activity.startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.packageName))
            )
    }

    /**
     * Counterpart of requestOverlay for an unlock. It does nothing: an app cannot withdraw a
     * granted overlay permission, and this helper shows no overlay that could be removed.
     */
    @Suppress("UNUSED_PARAMETER")
    fun clearOverlay(activity: Activity) {
    }
}
