/*
 * Feeds the fingerprint row's texts to the settings binding and picks the description by sensor
 * support: with a sensor, isSwitchEnabled is true and the normal description shows; without one,
 * the unavailable text shows.
 */
package com.vellerex.applock.security.applocker.ui.deviceadmin

import android.content.Context
import com.vellerex.applock.security.applocker.R

/**
 * The fingerprint row of the settings screen (the binding calls it pin settings): its texts, and
 * whether its switch can be used, which needs a fingerprint sensor.
 */
data class PinSettings(val isSwitchEnabled: Boolean) {

    fun getTitle(context: Context): String = context.getString(R.string.settings_fingerprint_title)

    fun getDescription(context: Context): String = context.getString(
        if (isSwitchEnabled) R.string.settings_fingerprint_description else R.string.settings_fingerprint_unavailable
    )
}
