package com.vellerex.applock.security.applocker.repository;

import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;

/**
 * Sends each entity to processMedia, using the repository of the EncryptListFunction that created
 * it.
 */
final class EncryptEntityFunction<T, R> implements f.b.d.e_2 {
    final EncryptListFunction encryptList;

    EncryptEntityFunction(EncryptListFunction encryptList) {
        this.encryptList = encryptList;
    }

    public final f.b.h_2<VaultMediaEntity> apply(VaultMediaEntity it) {
        h.d.b.j_2.b(it, "it");
        return VaultRepository.processMedia(this.encryptList.repository, it);
    }

    @Override
    public Object apply(Object o) {
        return apply((VaultMediaEntity) o);
    }
}
