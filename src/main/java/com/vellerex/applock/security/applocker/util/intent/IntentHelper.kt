package com.vellerex.applock.security.applocker.util.intent

import android.content.Intent
import android.net.Uri

/**
 * Intents that open a search of the app store.
 */
object IntentHelper {

    fun getThemeIntent(): Intent = storeSearch("lock screen themes")

    fun getToolsIntent(): Intent = storeSearch("security tools")

    private fun storeSearch(query: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=" + Uri.encode(query)))
}
