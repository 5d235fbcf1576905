package com.vellerex.applock.security.applocker.repository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;

/**
 * Sends each entity to processMedia, using the repository of the EncryptListFunction that created
 * it.
 */
final class EncryptEntityFunction<T, R> implements Function {
    final EncryptListFunction encryptList;

    EncryptEntityFunction(EncryptListFunction encryptList) {
        this.encryptList = encryptList;
    }

    public final Flowable<VaultMediaEntity> apply(VaultMediaEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return VaultRepository.processMedia(this.encryptList.repository, it);
    }

    @Override
    public Object apply(Object o) {
        return apply((VaultMediaEntity) o);
    }
}
