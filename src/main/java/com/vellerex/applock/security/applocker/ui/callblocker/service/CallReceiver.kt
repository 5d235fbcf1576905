/*
 * Blocks incoming calls from blacklisted numbers on devices older than Android M. On a ringing
 * broadcast, the receiver reads one snapshot of the blacklist on the io scheduler.
 * CallBlockerSubscriber then picks the first entry whose number matches and whose hour window
 * covers the current hour. That entry's call is ended through the telephony service, reached by
 * reflection, and is saved to the call log with the current time. A new ring on the same instance
 * disposes the lookup still pending.
 */
package com.vellerex.applock.security.applocker.ui.callblocker.service

import android.content.Context
import android.content.Intent
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log
import com.android.internal.telephony.ITelephony
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.vellerex.applock.security.applocker.data.database.callblocker.blacklist.CallBlockerEntry
import com.vellerex.applock.security.applocker.data.database.callblocker.calllog.CallLogEntry
import com.vellerex.applock.security.applocker.repository.CallBlockerRepository
import dagger.android.DaggerBroadcastReceiver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class CallReceiver : DaggerBroadcastReceiver() {

    @Inject lateinit var callBlockerRepository: CallBlockerRepository

    private var disposable: Disposable? = null

    /** A failed blacklist lookup lets the call through; the failure is logged. */
    private val errorHandler = Consumer<Throwable> { Log.e("CallReceiver", "Blacklist lookup failed", it) }

    override fun onReceive(context: Context?, intent: Intent?) {
        // DaggerBroadcastReceiver performs injection here, so callBlockerRepository can be used
        // only after this call.
        super.onReceive(context, intent)
        if (intent == null) return

        // From M upward the method returns before reading any extras, so no call is handled here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return
        }

        // The extras bundle is dereferenced with !!, so a missing bundle throws, and a ringing
        // state without a number throws below.
        val phoneState = intent.extras!!.getString(TelephonyManager.EXTRA_STATE)
        val incomingNumber = intent.extras!!.getString(TelephonyManager.EXTRA_INCOMING_NUMBER)
        if (phoneState == TelephonyManager.EXTRA_STATE_RINGING) {
            handleIncomingCall(context, incomingNumber!!)
        }
    }

    private fun saveBlockedCallLog(entry: CallBlockerEntry) {
        // Records the entry's stored name and number, not the raw incoming number. This
        // subscription is not held in disposable, so a later ring does not cancel it.
        val callLogEntry = CallLogEntry(logDate = Date(), name = entry.name,
                number = entry.number)
        callBlockerRepository.addToCallLog(callLogEntry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    private fun handleIncomingCall(context: Context?, incomingNumber: String) {
        // Dropping the earlier lookup means only the latest incoming number is checked.
        if (disposable != null && !disposable!!.isDisposed)
            disposable!!.dispose()
        // firstElement takes one emission and completes, so later blacklist edits do not rerun the
        // check. A source that emits nothing ends no call.
        disposable = callBlockerRepository.getBlackList()
                .firstElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CallBlockerSubscriber(this, incomingNumber, context), errorHandler)
    }

    private fun isWithinBlockedHours(blackListItem: CallBlockerEntry?): Boolean {
        val calendar = Calendar.getInstance()
        val currentHour = calendar[Calendar.HOUR_OF_DAY]
        val startHour = blackListItem?.startHour?.toInt()
        val endHour = blackListItem?.endHour?.toInt()
        // Both ends are inclusive: start 9 and end 17 block from 9:00 to 17:59. A window such as
        // 22 to 6 is an empty range and never matches, and a missing hour means never blocked.
        return if (startHour == null || endHour == null) false
        else currentHour in startHour..endHour
    }

    /**
     * NO_MATCH and NOT_A_NUMBER are rejected. For example, "+16502530000" against "6502530000"
     * gives NSN_MATCH and counts as a match.
     */
    private fun isMatchType(matchType: PhoneNumberUtil.MatchType)
            = (matchType == PhoneNumberUtil.MatchType.EXACT_MATCH
            || matchType == PhoneNumberUtil.MatchType.NSN_MATCH
            || matchType == PhoneNumberUtil.MatchType.SHORT_NSN_MATCH)


    // Reaches the hidden ITelephony service through reflection
    @Throws(ClassNotFoundException::class, IllegalAccessException::class,
            NoSuchMethodException::class, InvocationTargetException::class)
    private fun endCall(context: Context?) {
        // A null context makes this cast throw, and the caller's catch absorbs it.
        val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val c = Class.forName(tm.javaClass.name)
        // getDeclaredMethod looks only at methods declared on that exact runtime class, not at
        // inherited ones.
        val m = c.getDeclaredMethod("getITelephony")
        m.isAccessible = true
        val telephonyService = m.invoke(tm) as ITelephony
        telephonyService.endCall()
    }

    /**
     * Takes the blacklist snapshot: the first entry whose number matches the incoming one and
     * whose hours cover the current hour ends the call and is written to the call log.
     */
    class CallBlockerSubscriber(private val receiver: CallReceiver, private val incomingNumber: String,
                                private val context: Context?) : Consumer<List<CallBlockerEntry>> {

        override fun accept(entries: List<CallBlockerEntry>) {
            val phoneNumberUtil = PhoneNumberUtil.getInstance()
            // Entries are tried in list order, so when several match, the earliest one is acted on
            // and logged.
            val entry = entries.firstOrNull {
                receiver.isMatchType(phoneNumberUtil.isNumberMatch(it.number, incomingNumber))
                        && receiver.isWithinBlockedHours(it)
            } ?: return
            try {
                receiver.endCall(context)
            } catch (e: Exception) {
                // Besides the declared reflection failures, the hidden service may be missing
                // (null, so the cast throws). The call then rings on, and the match is still logged.
            }
            receiver.saveBlockedCallLog(entry)
        }
    }
}
