/*
 * Dagger factory that builds an AddToVaultViewModel from three providers, asking each provider for
 * a value on every get call. Whether that value is a new instance or a shared one depends on how
 * each provider is scoped.
 */
package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import android.app.Application;

import com.vellerex.applock.security.applocker.repository.VaultRepository;
import com.vellerex.applock.security.applocker.util.file.storage.FileManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AddToVaultViewModelFactory implements Factory<AddToVaultViewModel> {
    private final Provider<Application> app;
    private final Provider<FileManager> fileManager;
    private final Provider<VaultRepository> vaultRepository;

    public AddToVaultViewModelFactory(Provider<Application> appProvider, Provider<VaultRepository> vaultRepositoryProvider, Provider<FileManager> fileManagerProvider) {
        this.app = appProvider;
        this.vaultRepository = vaultRepositoryProvider;
        this.fileManager = fileManagerProvider;
    }

    /**
     * Static creation path that builds the same factory as the constructor, taking the providers
     * in the same order.
     */
    public static AddToVaultViewModelFactory create(Provider<Application> appProvider, Provider<VaultRepository> vaultRepositoryProvider, Provider<FileManager> fileManagerProvider) {
        return new AddToVaultViewModelFactory(appProvider, vaultRepositoryProvider, fileManagerProvider);
    }

    @Override
    public AddToVaultViewModel get() {
        Application application = this.app.get();
        VaultRepository vaultRepository = this.vaultRepository.get();
        FileManager fileManager = this.fileManager.get();
        // The arguments must follow the view model constructor's order of Application,
        // VaultRepository and FileManager, which is not the order the fields are declared in.
        return new AddToVaultViewModel(application, vaultRepository, fileManager);
    }
}
