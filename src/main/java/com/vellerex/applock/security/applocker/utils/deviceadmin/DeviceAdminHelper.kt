/*
 * Each call builds the ComponentName of AdminReceiver and the DevicePolicyManager anew from the
 * given context. isActive asks whether that admin is on, request sends the user to the system
 * consent screen, and disable drops the admin rights.
 */
package com.vellerex.applock.security.applocker.utils.deviceadmin

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity

/** Makes [AdminReceiver] a device administrator ("advanced protection") or removes it. */
object DeviceAdminHelper {

    private fun admin(context: Context) = ComponentName(context, AdminReceiver::class.java)

    private fun policyManager(context: Context) =
        context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager

    fun isActive(context: Context): Boolean = policyManager(context).isAdminActive(admin(context))

    /** Opens the system screen that asks the user to activate the admin; the answer comes back with [requestCode]. */
    fun request(activity: FragmentActivity, requestCode: Int) {
        val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
            .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, admin(activity))
        // The answer arrives in the activity's onActivityResult under requestCode, and isActive
        // then shows the outcome.
        activity.startActivityForResult(intent, requestCode)
    }

    fun disable(context: Context) {
        // There is no user prompt; only the app that owns the admin component may call this, and
        // AdminReceiver belongs to this app.
        policyManager(context).removeActiveAdmin(admin(context))
    }
}
