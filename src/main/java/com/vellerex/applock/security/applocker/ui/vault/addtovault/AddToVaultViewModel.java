/*
 * Moves a batch of selected files into the vault and reports the batch to the screen as LiveData
 * view state. addFiles chains one repository observable per file and runs them in order on the io
 * scheduler, and each emitted file result triggers deleteFile for that file's original path. A
 * JobQueue is started when the batch subscribes and stopped when it ends. Its progress and
 * completion callbacks, set in the constructor, write to the same viewState the screen observes.
 * Helper classes in the package reach private members through the static accessors.
 */
package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellerex.applock.security.applocker.data.database.vault.MediaType;
import com.vellerex.applock.security.applocker.repository.VaultRepository;
import com.vellerex.applock.security.applocker.ui.BaseViewModel;
import com.vellerex.applock.security.applocker.utils.file.job.JobQueue;
import com.vellerex.applock.security.applocker.util.file.storage.FileManager;
import com.vellerex.applock.security.applocker.util.rx.RxDisposableUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public final class AddToVaultViewModel extends BaseViewModel {
    private final Application app;
    private final FileManager fileManager;
    private final JobQueue jobQueue;
    private final VaultRepository vaultRepository;
    private final MutableLiveData<AddToVaultViewState> viewState;

    public AddToVaultViewModel(Application application, VaultRepository vaultRepository, FileManager fileManager) {
        super();
        this.app = application;
        this.vaultRepository = vaultRepository;
        this.fileManager = fileManager;
        this.jobQueue = new JobQueue();
        this.viewState = new MutableLiveData<>();
        // Seeds progress 0 in PROCESSING so an observer gets a value as soon as it attaches,
        // before the queue reports anything.
        this.viewState.setValue(new AddToVaultViewState(0, ProcessState.PROCESSING));
        // The queue's callbacks are wired here, before any batch can start the queue through
        // ShowLoadingConsumer.
        this.jobQueue.setOnProgress(new ProgressReporter(this));
        this.jobQueue.setOnComplete(new CompletionReporter(this));
    }

    /**
     * These static accessors let the package's helper classes call the private deleteFile and read
     * the private fields.
     */
    public static final void deleteFileOf(AddToVaultViewModel addToVaultViewModel, String filePath) {
        addToVaultViewModel.deleteFile(filePath);
    }

    public static final Application getApp(AddToVaultViewModel addToVaultViewModel) {
        return addToVaultViewModel.app;
    }

    public static final JobQueue getJobQueue(AddToVaultViewModel addToVaultViewModel) {
        return addToVaultViewModel.jobQueue;
    }

    public final LiveData<AddToVaultViewState> getViewState() {
        return this.viewState;
    }

    public static final MutableLiveData getViewStateOf(AddToVaultViewModel addToVaultViewModel) {
        return addToVaultViewModel.viewState;
    }

    private final void deleteFile(String filePath) {
        CompositeDisposable disposables = getDisposables();
        // The delete runs on the io scheduler, and FileDeleteAction then runs on the main thread
        // once it completes; an error is logged and skips that action.
        Disposable disposable = this.fileManager.deleteFile(filePath).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FileDeleteAction(this, filePath), LogExceptionConsumer.instance);
        RxDisposableUtils.addTo(disposables, disposable);
    }

    // Adds each selected file to the vault; the original is deleted once it has been stored
    public final void addFiles(ArrayList<String> selectedFilePath, MediaType mediaType) {
        ArrayList list = new ArrayList();
        for (String selected : selectedFilePath) {
            // doOnNext binds the delete to this file's own path, so a result from one file never
            // removes another file's original.
            list.add(this.vaultRepository.addFile(selected, mediaType).doOnNext(new DeleteOnSuccessConsumer(this, selected)));
        }
        CompositeDisposable disposables = getDisposables();
        // concat subscribes to the next file only after the previous one completes, so files are
        // stored one at a time. An error from any file ends the batch, later files are skipped and
        // the error is logged, and doFinally still stops the queue.
        Disposable disposable = Observable.concat(list).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new ShowLoadingConsumer(this)).doFinally(new HideLoadingAction(this)).subscribe(IgnoreResultConsumer.instance, LogErrorConsumer.instance);
        RxDisposableUtils.addTo(disposables, disposable);
    }
}
