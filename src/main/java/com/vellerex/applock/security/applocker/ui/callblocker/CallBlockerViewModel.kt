/*
 * Subscribes to the repository's blacklist and call-log streams as soon as it is created, and
 * republishes each emission as LiveData for the call blocker screens. Both subscriptions are added
 * to the inherited disposables.
 */
package com.vellerex.applock.security.applocker.ui.callblocker

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vellerex.applock.security.applocker.data.database.callblocker.blacklist.CallBlockerEntry
import com.vellerex.applock.security.applocker.data.database.callblocker.calllog.CallLogEntry
import com.vellerex.applock.security.applocker.repository.CallBlockerRepository
import com.vellerex.applock.security.applocker.ui.BaseViewModel
import com.vellerex.applock.security.applocker.util.rx.RxDisposableUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The blacklist and the blocked-call log, kept up to date from the repository while the view
 * model lives.
 */
class CallBlockerViewModel(callBlockerRepository: CallBlockerRepository) : BaseViewModel() {

    private val blackList = MutableLiveData<List<CallBlockerEntry>>()
    private val callLogs = MutableLiveData<List<CallLogEntry>>()

    init {
        // The work runs on the IO scheduler, but results arrive on the main thread, which
        // LiveData.setValue requires; each new list replaces the whole previous one.
        RxDisposableUtils.addTo(disposables, callBlockerRepository.getBlackList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { blackList.value = it })
        RxDisposableUtils.addTo(disposables, callBlockerRepository.getCallLogs()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { callLogs.value = it })
    }

    /**
     * Exposed as read-only LiveData so observers cannot set values themselves.
     */
    fun getBlackList(): LiveData<List<CallBlockerEntry>> = blackList

    /** Newest call first. */
    fun getCallLogs(): LiveData<List<CallLogEntry>> = callLogs
}
