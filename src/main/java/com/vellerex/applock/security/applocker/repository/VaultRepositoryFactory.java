/*
 * Dagger factory that builds a VaultRepository from five providers: context, vault database,
 * crypto processor, file manager and storage manager. It keeps the providers and resolves them
 * only when get is called, so each call builds a new repository from whatever the providers return
 * at that moment. Whether those dependencies are shared instances depends on how each provider is
 * bound, not on this class.
 */
package com.vellerex.applock.security.applocker.repository;

import javax.inject.Provider;
import dagger.internal.Factory;
import android.content.Context;
import com.vellerex.applock.security.applocker.data.database.vault.VaultDatabase;
import com.vellerex.applock.security.applocker.util.crypto.CryptoProcessor;
import com.vellerex.applock.security.applocker.util.file.storage.FileManager;
import com.vellerex.applock.security.applocker.util.file.storage.StorageManager;

public final class VaultRepositoryFactory implements Factory<VaultRepository> {
    private final Provider<Context> contextProvider;
    private final Provider<VaultDatabase> databaseProvider;
    private final Provider<CryptoProcessor> processorProvider;
    private final Provider<FileManager> fileManagerProvider;
    private final Provider<StorageManager> storageProvider;

    public VaultRepositoryFactory(Provider<Context> contextProvider,
                                  Provider<VaultDatabase> databaseProvider,
                                  Provider<CryptoProcessor> processorProvider,
                                  Provider<FileManager> fileManagerProvider,
                                  Provider<StorageManager> storageProvider) {
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.processorProvider = processorProvider;
        this.fileManagerProvider = fileManagerProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * Static creator with the same parameter order as the constructor; it only wraps the providers
     * and resolves none of them yet.
     */
    public static VaultRepositoryFactory create(Provider<Context> contextProvider,
                                                Provider<VaultDatabase> databaseProvider,
                                                Provider<CryptoProcessor> processorProvider,
                                                Provider<FileManager> fileManagerProvider,
                                                Provider<StorageManager> storageProvider) {
        return new VaultRepositoryFactory(contextProvider, databaseProvider, processorProvider, fileManagerProvider, storageProvider);
    }

    @Override
    public VaultRepository get() {
        // Resolves the providers in the order the VaultRepository constructor expects and caches
        // nothing, so two calls give two distinct repository objects.
        return new VaultRepository(contextProvider.get(), databaseProvider.get(), processorProvider.get(), fileManagerProvider.get(), storageProvider.get());
    }
}
