package com.vellerex.applock.security.applocker.utils.deviceadmin

import android.app.admin.DeviceAdminReceiver

/** The app's device admin (policies in res/xml/device_admin.xml); while active the app cannot be uninstalled. */
class AdminReceiver : DeviceAdminReceiver()
