/*
 * Keeps device admin status in step with a switch: switching it on asks for admin rights when they
 * are not active, and switching it off drops them when they are.
 */
package com.vellerex.applock.security.applocker.ui.deviceadmin

import android.content.Context
import android.util.Log
import android.widget.CompoundButton
import com.vellerex.applock.security.applocker.utils.deviceadmin.DeviceAdminHelper

class DeviceAdminSwitchListener(private val fragment: DeviceAdminFragment) :
    CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, isCheck: Boolean) {
        Log.d(DeviceAdminFragment.logTag(fragment), "isCheck $isCheck")
        Log.d(
            DeviceAdminFragment.logTag(fragment),
            "isDeviceAdminActivt ${DeviceAdminHelper.isActive(fragment.activity as Context)}"
        )
        if (isCheck && !DeviceAdminHelper.isActive(fragment.activity as Context)) {
            // Request code 102 lets the activity result be matched to this admin request; when the
            // switch already matches the admin state, neither branch runs.
            DeviceAdminHelper.request(fragment.activity!!, 102)
        } else if (!isCheck && DeviceAdminHelper.isActive(fragment.activity as Context)) {
            DeviceAdminHelper.disable(fragment.activity as Context)
        }
    }
}
