/*
 * Carries the stored switch states into the settings binding, and resolves the pattern header's
 * texts and icon from whatever context the binding passes, so they follow that context's resources
 * and theme.
 */
package com.vellerex.applock.security.applocker.ui.deviceadmin

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.vellerex.applock.security.applocker.R

/** The pattern lock part of the settings screen: header texts and icon, and the stored switch states. */
data class PatternSettings(
    val isFingerprintChecked: Boolean,
    val isStealthModeChecked: Boolean,
    val isCatchIntrudersChecked: Boolean
) {
    fun getTitle(context: Context): String = context.getString(R.string.settings_pattern_title)

    fun getDescription(context: Context): String = context.getString(R.string.settings_pattern_description)

    fun getIcon(context: Context): Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_settings_pattern)
}
