/*
 * View model for the main screen. It tells the activity whether a lock pattern still has to be
 * created and remembers whether the user has passed validation. The constructor subscribes to the
 * pattern DAO's count stream, and PatternCountObserver turns each distinct count into a boolean on
 * patternCreateNeed, which the activity observes. The validated flag starts false and is set by
 * markValidated. onCleared resets it and releases the preferences repository.
 */
package com.vellerex.applock.security.applocker.ui.main;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellerex.applock.security.applocker.data.database.dao.PatternDao;
import com.vellerex.applock.security.applocker.repository.UserPreferencesRepository;
import com.vellerex.applock.security.applocker.ui.BaseViewModel;
import com.vellerex.applock.security.applocker.util.rx.RxDisposableUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class MainPresenter extends BaseViewModel {
    private final MutableLiveData<Boolean> patternCreateNeed = new MutableLiveData<>();
    private final PatternDao patternDao;
    private boolean validated;
    private final UserPreferencesRepository userPreferences;

    /**
     * Static accessor that lets PatternCountObserver write to the mutable LiveData, while the
     * public getter exposes it only as read-only LiveData.
     */
    public static final MutableLiveData<Boolean> getMutablePatternCreateNeed(MainPresenter presenter) {
        return presenter.patternCreateNeed;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.validated = false;
        this.userPreferences.release();
    }

    public MainPresenter(PatternDao patternDao, UserPreferencesRepository userPreferencesRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(patternDao, "patternDao");
        Intrinsics.checkParameterIsNotNull(userPreferencesRepository, "userPreferencesRepository");
        this.patternDao = patternDao;
        this.userPreferences = userPreferencesRepository;
        CompositeDisposable disposables = getDisposables();
        // Counts are read on the io scheduler and delivered on the main thread, where
        // MutableLiveData.setValue must be called. distinctUntilChanged drops repeated equal
        // counts, because LiveData would otherwise notify observers again for the same value.
        Disposable disposable = this.patternDao.isPatternCreated().distinctUntilChanged().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PatternCountObserver(this));
        Intrinsics.checkExpressionValueIsNotNull(disposable, "patternDao.isPatternCrea…iveData.value = it == 0 }");
        RxDisposableUtils.addTo(disposables, disposable);
    }

    public final LiveData<Boolean> getPatternCreateNeed() {
        return this.patternCreateNeed;
    }

    public final boolean isValidated() {
        return this.validated;
    }

    public final void markValidated() {
        this.validated = true;
    }
}
