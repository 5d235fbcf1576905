/*
 * Wraps a call log entry for display: the log date as a relative phrase in the context's locale,
 * the name with the unknown-number string as fallback, and its upper-cased first letter.
 */
package com.vellerex.applock.security.applocker.ui.callblocker.calllog

import android.content.Context
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.data.database.callblocker.calllog.CallLogEntry
import com.vellerex.applock.security.applocker.util.common.LocaleUtils
import org.ocpsoft.prettytime.PrettyTime

data class CallLogItemViewState(private val callLogItemEntity: CallLogEntry) {

    fun getNumber() = callLogItemEntity.number

    fun formatLogDate(context: Context): String {
       // PrettyTime measures from the current moment, so a call logged five minutes ago reads like
       // "5 minutes ago" in English, and the text is computed again on each call.
       return PrettyTime(LocaleUtils.getLocale(context)).format(callLogItemEntity.logDate)
    }

    fun getInitial(context: Context): String {
        val unknownText = context.getString(R.string.title_name_unknown_number)
        return if (callLogItemEntity.name.isNullOrEmpty()) unknownText.substring(0,1).uppercase()
        else callLogItemEntity.name.substring(0,1).uppercase()
    }

    /**
     * An empty name counts as missing, just as null does.
     */
    fun getDisplayName(context: Context): String? {
        val unknownText = context.getString(R.string.title_name_unknown_number)
        return if (callLogItemEntity.name.isNullOrEmpty()) unknownText
        else callLogItemEntity.name
    }
}
