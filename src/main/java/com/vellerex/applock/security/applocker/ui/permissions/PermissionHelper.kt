/*
 * Stateless checks that query the system on every call, so a caller can poll them, for example on
 * resume.
 */
package com.vellerex.applock.security.applocker.ui.permissions

import android.app.AppOpsManager
import android.content.Context
import android.os.Build
import android.os.Process
import android.provider.Settings

/** The two permissions app locking needs: usage access and drawing over other apps. */
object PermissionHelper {

    /**
     * Both grants must hold. Usage access is checked first, and the overlay check is skipped when
     * it fails.
     */
    fun isGranted(context: Context): Boolean = isUsageAccessGranted(context) && isOverlayGranted(context)

    fun isUsageAccessGranted(context: Context): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // checkOpNoThrow returns a mode instead of throwing. Any mode other than MODE_ALLOWED,
        // including MODE_DEFAULT, counts as not granted.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName) ==
                AppOpsManager.MODE_ALLOWED
    }

    /** Below Android 6 drawing over apps is granted at install. */
    fun isOverlayGranted(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
}
