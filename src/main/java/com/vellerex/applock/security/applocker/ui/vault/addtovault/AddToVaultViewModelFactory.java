package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import android.app.Application;

import com.vellerex.applock.security.applocker.repository.VaultRepository;
import com.vellerex.applock.security.applocker.utils.file.storage.FileManager;

import e.b.d_2;
import g.a.a_2;

/**
 * Builds an AddToVaultViewModel from three providers.
 */
public final class AddToVaultViewModelFactory implements d_2<AddToVaultViewModel> {
    private final a_2<Application> app;
    private final a_2<FileManager> fileManager;
    private final a_2<VaultRepository> vaultRepository;

    public AddToVaultViewModelFactory(a_2<Application> appProvider, a_2<VaultRepository> vaultRepositoryProvider, a_2<FileManager> fileManagerProvider) {
        this.app = appProvider;
        this.vaultRepository = vaultRepositoryProvider;
        this.fileManager = fileManagerProvider;
    }

    public static AddToVaultViewModelFactory create(a_2<Application> appProvider, a_2<VaultRepository> vaultRepositoryProvider, a_2<FileManager> fileManagerProvider) {
        return new AddToVaultViewModelFactory(appProvider, vaultRepositoryProvider, fileManagerProvider);
    }

    @Override
    public AddToVaultViewModel get() {
        // Each dependency is fetched from its provider at call time, in constructor order.
        Application application = this.app.get();
        VaultRepository vaultRepository = this.vaultRepository.get();
        FileManager fileManager = this.fileManager.get();
        // Each get() returns a new view model; no instance is cached.
        return new AddToVaultViewModel(application, vaultRepository, fileManager);
    }
}
