/*
 * Two RxJava helpers: addTo hands a subscription to a CompositeDisposable so it is disposed with
 * the rest, and execute runs a block in the background.
 */
package com.vellerex.applock.security.applocker.util.rx

import com.crashlytics.android.Crashlytics
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

object RxDisposableUtils {

    @JvmStatic
    fun addTo(compositeDisposable: CompositeDisposable, disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /** Runs the block once on the io scheduler; nothing waits for it, and a failure is reported. */
    @JvmStatic
    fun execute(block: () -> Unit) {
        // The returned Disposable is dropped, so the work cannot be cancelled and runs to its end.
        Completable.fromAction { block() }.subscribeOn(Schedulers.io())
            .subscribe({}, { Crashlytics.logException(it) })
    }
}
