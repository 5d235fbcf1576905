/*
 * Wraps a blacklist entry for display, putting the unknown-number string resource in place of a
 * null or empty name.
 */
package com.vellerex.applock.security.applocker.ui.callblocker.blacklist

import android.content.Context
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.data.database.callblocker.blacklist.CallBlockerEntry

data class BlackListItemViewState(val blackListItemEntity: CallBlockerEntry) {

    fun getNumber() = blackListItemEntity.number

    fun getDisplayName(context: Context): String? {
        val unknownText = context.getString(R.string.title_name_unknown_number)
        return if (blackListItemEntity.name.isNullOrEmpty()) unknownText
        else blackListItemEntity.name
    }

    fun getInitial(context: Context): String {
        val unknownText = context.getString(R.string.title_name_unknown_number)
        // Takes the first character of the name, or of the fallback text, and upper-cases it, so a
        // name "anna" gives "A".
        return if (blackListItemEntity.name.isNullOrEmpty()) unknownText.substring(0,1).uppercase()
        else blackListItemEntity.name.substring(0,1).uppercase()
    }
}
