package com.vellerex.applock.security.applocker.repository;

import android.content.Context;
import com.vellerex.applock.security.applocker.data.database.vault.VaultDatabase;
import com.vellerex.applock.security.applocker.util.crypto.CryptoProcessor;
import com.vellerex.applock.security.applocker.util.file.storage.FileManager;
import com.vellerex.applock.security.applocker.util.file.storage.StorageManager;

/**
 * Builds a VaultRepository from five providers. The constructor only stores them, so nothing is
 * resolved until get() is called.
 */
public final class VaultProcessorFactory implements e.b.d_2<VaultRepository> {
    private final g.a.a_2<Context> contextProvider;
    private final g.a.a_2<VaultDatabase> databaseProvider;
    private final g.a.a_2<CryptoProcessor> processorProvider;
    private final g.a.a_2<FileManager> fileManagerProvider;
    private final g.a.a_2<StorageManager> storageProvider;

    public VaultProcessorFactory(g.a.a_2<Context> contextProvider,
                                 g.a.a_2<VaultDatabase> databaseProvider,
                                 g.a.a_2<CryptoProcessor> processorProvider,
                                 g.a.a_2<FileManager> fileManagerProvider,
                                 g.a.a_2<StorageManager> storageProvider) {
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
        this.processorProvider = processorProvider;
        this.fileManagerProvider = fileManagerProvider;
        this.storageProvider = storageProvider;
    }

    /**
     * A static alias for the constructor. The argument order must match the constructor's.
     */
    public static VaultProcessorFactory create(g.a.a_2<Context> contextProvider,
                                               g.a.a_2<VaultDatabase> databaseProvider,
                                               g.a.a_2<CryptoProcessor> processorProvider,
                                               g.a.a_2<FileManager> fileManagerProvider,
                                               g.a.a_2<StorageManager> storageProvider) {
        return new VaultProcessorFactory(contextProvider, databaseProvider, processorProvider, fileManagerProvider, storageProvider);
    }

    @Override
    public VaultRepository get() {
        // A new VaultRepository is made on every call, with each dependency read from its provider
        // at that moment. The argument order must match VaultRepository's constructor.
        return new VaultRepository(contextProvider.get(), databaseProvider.get(), processorProvider.get(), fileManagerProvider.get(), storageProvider.get());
    }
}
