package com.vellerex.applock.security.applocker.repository;

import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;

/**
 * Inserts the entity built by ProcessCombiner into the vault database. The repository is reached
 * through the ProcessCombiner and its CryptoObservable.
 */
final class SaveVaultMediaLambda extends h.d.b.k_2 implements h.d.a.a_2 {
    final ProcessCombiner vaultMedia;
    final VaultMediaEntity entity;

    SaveVaultMediaLambda(ProcessCombiner processCombiner, VaultMediaEntity entity) {
        super(0);
        this.vaultMedia = processCombiner;
        this.entity = entity;
    }

    public final void save() {
        VaultRepository.getVaultDatabase(this.vaultMedia.cryptoObservable.repository).insert(this.entity);
    }

    @Override
    public Object c() {
        save();
        return h.q.a;
    }
}
