/*
 * Keeps one LiveData per media type, fed from the repository's vault media stream on the io
 * scheduler and delivered on the main thread; removals run the same way. Every subscription goes
 * into the disposables of BaseViewModel, and errors go to the crash reporter instead of the
 * screen.
 */
package com.vellerex.applock.security.applocker.ui.vault.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.crashlytics.android.Crashlytics
import com.vellerex.applock.security.applocker.data.database.vault.MediaType
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity
import com.vellerex.applock.security.applocker.repository.VaultRepository
import com.vellerex.applock.security.applocker.ui.BaseViewModel
import com.vellerex.applock.security.applocker.util.rx.RxDisposableUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The vault's files per media type, decrypted to show, and their removal.
 */
class VaultListViewModel(private val vaultRepository: VaultRepository) : BaseViewModel() {

    /**
     * Cache of LiveData by media type: through getOrPut, a second getMedia for a type, such as one
     * from a recreated view, returns the same LiveData and opens no second repository
     * subscription.
     */
    private val media = HashMap<MediaType, MutableLiveData<List<VaultMediaEntity>>>()

    /** The files of one media type; follows every add and removal. */
    fun getMedia(mediaType: MediaType): LiveData<List<VaultMediaEntity>> = media.getOrPut(mediaType) {
        val liveData = MutableLiveData<List<VaultMediaEntity>>()
        RxDisposableUtils.addTo(
            disposables,
            vaultRepository.getVaultMedia(mediaType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ liveData.value = it }, { Crashlytics.logException(it) })
        )
        liveData
    }

    /** Takes the file out of the vault: its entry goes. */
    fun remove(entity: VaultMediaEntity) {
        RxDisposableUtils.addTo(
            disposables,
            vaultRepository.remove(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, { Crashlytics.logException(it) })
        )
    }
}
