/*
 * Builds the lock list by combining a one-shot query of launcher apps with the DAO's stream of
 * locked apps. Each time either source emits, the list is regrouped on an io thread and posted to
 * LiveData on the main thread. lockItem and unlockItem only write to the DAO, so the shown list
 * changes when the locked-app stream emits again. Every subscription is added to the inherited
 * disposables.
 */
package com.vellerex.applock.security.applocker.ui.lockitems

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.crashlytics.android.Crashlytics
import com.vellerex.applock.security.applocker.R
import com.vellerex.applock.security.applocker.data.database.dao.LockedAppDao
import com.vellerex.applock.security.applocker.data.database.entities.LockedAppEntity
import com.vellerex.applock.security.applocker.ui.BaseViewModel
import com.vellerex.applock.security.applocker.util.rx.RxDisposableUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * The app lock list: the launcher apps, locked ones first, each group under its header. The list
 * is rebuilt whenever the stored locked apps change.
 */
class SecurityViewModel(application: Application, private val lockedAppDao: LockedAppDao) : BaseViewModel() {

    /**
     * Holds the latest grouped list and has no value until both sources have emitted once.
     */
    private val itemListLiveData = MutableLiveData<List<AppLockViewState>>()

    /**
     * Errors go to Crashlytics. An error ends the combined list stream, so the list then stays at
     * its last value.
     */
    private val logError = Consumer<Throwable> { Crashlytics.logException(it) }

    init {
        val packageManager = application.packageManager
        // fromCallable defers the package query until subscription, so it runs on the io scheduler
        // once. Apps installed later do not appear while this view model lives.
        val launcherApps = Flowable.fromCallable { loadLauncherApps(packageManager) }
        // combineLatest waits for one value from each source. After that, every new locked list is
        // combined with the cached app list, so toggling a lock does not query the package manager
        // again.
        RxDisposableUtils.addTo(
            disposables,
            Flowable.combineLatest(launcherApps, lockedAppDao.getLockedApps(),
                BiFunction<List<AppLockItemViewState>, List<LockedAppEntity>, List<AppLockViewState>> { apps, locked ->
                    group(apps, locked)
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { itemListLiveData.value = it }, logError)
        )
    }

    fun getItemListLiveData(): LiveData<List<AppLockViewState>> = itemListLiveData

    fun lockItem(item: AppLockItemViewState) {
        // The write's result is not observed here; the change reaches the list only through
        // getLockedApps.
        RxDisposableUtils.addTo(
            disposables,
            lockedAppDao.lockApp(LockedAppEntity(item.packageName)).subscribeOn(Schedulers.io()).subscribe({}, logError)
        )
    }

    fun unlockItem(item: AppLockItemViewState) {
        RxDisposableUtils.addTo(
            disposables,
            lockedAppDao.unlockApp(item.packageName).subscribeOn(Schedulers.io()).subscribe({}, logError)
        )
    }

    /** One unlocked item per package that has a launcher activity, sorted by name. */
    private fun loadLauncherApps(packageManager: PackageManager): List<AppLockItemViewState> =
        packageManager.queryIntentActivities(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)
            .distinctBy { it.activityInfo.packageName }
            .map {
                // Every item starts unlocked, and group sets the real flag.
                AppLockItemViewState(
                    it.activityInfo.packageName, it.loadLabel(packageManager).toString(),
                    it.loadIcon(packageManager), false
                )
            }
            .sortedBy { it.appName.lowercase() }

    private fun group(apps: List<AppLockItemViewState>, locked: List<LockedAppEntity>): List<AppLockViewState> {
        // A set gives constant-time membership tests. Locked packages with no launcher activity
        // are simply ignored.
        val lockedPackages = locked.mapTo(HashSet()) { it.packageName }
        // copy leaves the cached app list untouched for the next combine, and partition keeps the
        // name order inside each group.
        val (lockedApps, unlockedApps) = apps.map { it.copy(isLocked = it.packageName in lockedPackages) }
            .partition { it.isLocked }
        // For apps A, B and C with only B locked, the result is [locked header, B, unlocked
        // header, A, C]. Each header appears even when its group is empty.
        return listOf<AppLockViewState>(AppLockHeaderViewState(R.string.main_header_locked_apps)) + lockedApps +
                AppLockHeaderViewState(R.string.main_header_unlocked_apps) + unlockedApps
    }
}
