/*
 * Kotlin Function0 that inserts a new vault entity into the database. ProcessCombiner runs it
 * through RxDisposableUtils.execute once both encrypted files exist.
 */
package com.vellerex.applock.security.applocker.repository;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;

final class SaveVaultMediaLambda extends Lambda implements Function0 {
    final ProcessCombiner processCombiner;
    final VaultMediaEntity entity;

    SaveVaultMediaLambda(ProcessCombiner processCombiner, VaultMediaEntity entity) {
        super(0);
        this.processCombiner = processCombiner;
        this.entity = entity;
    }

    public final void save() {
        // The database is reached through the ProcessCombiner's CryptoObservable, the same
        // repository that encrypted the files.
        VaultRepository.getVaultDatabase(this.processCombiner.cryptoObservable.repository).insert(this.entity);
    }

    @Override
    public Object invoke() {
        save();
        return Unit.INSTANCE;
    }
}
