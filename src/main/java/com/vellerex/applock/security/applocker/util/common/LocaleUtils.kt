/*
 * Reads the top entry of the user's locale list from the resource configuration;
 * ConfigurationCompat gives the same list on old and new API levels.
 */
package com.vellerex.applock.security.applocker.util.common

import android.content.Context
import androidx.core.os.ConfigurationCompat
import java.util.Locale

object LocaleUtils {

    /** The first locale of the context's configuration. */
    @JvmStatic
    fun getLocale(context: Context): Locale =
        ConfigurationCompat.getLocales(context.resources.configuration)[0]
}
