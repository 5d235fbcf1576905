/*
 * Carries out the add-to-blacklist request and publishes its outcome. addToBlacklist builds a
 * CallBlockerEntry from the dialog's strings and runs the repository insert on the IO scheduler.
 * Completion or failure is then delivered on the main thread to BlockedCompleteAction or
 * ErrorConsumer, which set BLOCKED or ERROR on blockStateLiveData. The subscription is added to
 * the disposables supplied by BaseViewModel.
 */
package com.vellerex.applock.security.applocker.data.database.addtoblacklist;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellerex.applock.security.applocker.data.database.callblocker.blacklist.CallBlockerEntry;
import com.vellerex.applock.security.applocker.repository.CallBlockerRepository;
import com.vellerex.applock.security.applocker.ui.BaseViewModel;
import com.vellerex.applock.security.applocker.util.rx.RxDisposableUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AddToBlacklistViewModel extends BaseViewModel {
    /**
     * Written only by the callbacks, through getMutableBlockState; exposed read-only through
     * getBlockState.
     */
    private final MutableLiveData<AddToBlacklistViewState> blockStateLiveData = new MutableLiveData<>();
    private final CallBlockerRepository callBlockerRepository;

    public static final Companion Companion = new Companion(null);

    public final LiveData<AddToBlacklistViewState> getBlockState() {
        return this.blockStateLiveData;
    }

    /**
     * name must be non-null. startTime and stopTime are hours as decimal text, such as "0" and
     * "24".
     */
    public final void addToBlacklist(String name, String phoneNumber, String startTime, String stopTime) {
        boolean isEmpty = (name.length() == 0);
        
        if (isEmpty)
            name = "";

        // Every entry gets id 0 plus the fixed trailing values 1 and null, alongside the given
        // fields.
        CallBlockerEntry newCallBlockerEntry =  new CallBlockerEntry(0, name, phoneNumber, startTime, stopTime, 1, null);

        CompositeDisposable disposables = this.getDisposables();
        // Completion sets BLOCKED and any error sets ERROR; calling setValue there is valid
        // because observeOn moves both callbacks to the main thread.
        Disposable disposable = this.callBlockerRepository.addToBlacklist(newCallBlockerEntry).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BlockedCompleteAction(this), new ErrorConsumer(this));

        RxDisposableUtils.addTo(disposables, disposable);    
    }

    public AddToBlacklistViewModel(CallBlockerRepository callBlockerRepository) {
        super();
        this.callBlockerRepository = callBlockerRepository;
    }

    /**
     * Static accessor that lets this package's callback classes post to the private LiveData.
     */
    public static final MutableLiveData getMutableBlockState(AddToBlacklistViewModel viewModel) {
        return viewModel.blockStateLiveData;
    }
    
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
