package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.v;

import com.vellerex.applock.security.applocker.data.database.entities.MediaType;
import com.vellerex.applock.security.applocker.repository.VaultRepository;
import com.vellerex.applock.security.applocker.ui.BaseViewModel;
import com.vellerex.applock.security.applocker.utils.file.job.JobQueue;
import com.vellerex.applock.security.applocker.utils.file.storage.FileManager;
import com.vellerex.applock.security.applocker.utils.rx.RxDisposableUtils;

import f.b.b.b_2;
import f.b.b.c_2;

import java.util.ArrayList;

public final class AddToVaultViewModel extends BaseViewModel {
    private final Application app;
    private final FileManager fileManager;
    private final JobQueue jobQueue;
    private final VaultRepository vaultRepository;
    private final v<AddToVaultViewState> viewState;

    public AddToVaultViewModel(Application application, VaultRepository vaultRepository, FileManager fileManager) {
        super(application);
        this.app = application;
        this.vaultRepository = vaultRepository;
        this.fileManager = fileManager;
        this.jobQueue = new JobQueue();
        this.viewState = new v<>();
        // Observers get progress 0 in PROCESSING before any file work starts.
        this.viewState.b(new AddToVaultViewState(0, ProcessState.PROCESSING));
        // Progress and completion listeners are set once here, before addFiles can run.
        this.jobQueue.setOnProgress(new ProgressReporter(this));
        this.jobQueue.setOnComplete(new CompletionReporter(this));
    }

    /**
     * Static accessors let the helper classes reach private members.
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

    public static final v getViewStateOf(AddToVaultViewModel addToVaultViewModel) {
        return addToVaultViewModel.viewState;
    }

    private final void deleteFile(String filePath) {
        b_2 disposables = getDisposables();
        // The subscription goes into getDisposables() so it shares the view model's disposal.
        c_2 disposable = this.fileManager.deleteFile(filePath).b(f.b.h.b_2.b()).a(f.b.a.b.b_2.a()).a(new FileDeleteAction(this, filePath), LogExceptionConsumer.instance);
        RxDisposableUtils.addTo(disposables, disposable);
    }

    // Adds each selected file to the vault; the original is deleted once it has been stored
    public final void addFiles(ArrayList<String> selectedFilePath, MediaType mediaType) {
        // One source per path is built up front; an empty selection gives an empty list, and a
        // duplicated path is added twice.
        ArrayList list = new ArrayList();
        for (String selected : selectedFilePath) {
            list.add(this.vaultRepository.addFile(selected, mediaType).a(new DeleteOnSuccessConsumer(this, selected)));
        }
        b_2 disposables = getDisposables();
        // All per-file sources run under one subscription with the job queue start and stop steps;
        // errors are only logged.
        c_2 disposable = f.b.p.b(list).b(f.b.h.b_2.b()).a(f.b.a.b.b_2.a()).b(new ShowLoadingConsumer(this)).a(new HideLoadingAction(this)).a(IgnoreResultConsumer.instance, LogErrorConsumer.instance);
        RxDisposableUtils.addTo(disposables, disposable);
    }
}
