/*
 * Serves as the per-element step in DecryptListFunction's second concatMap, so each entity's
 * processMedia Flowable completes before the next entity starts.
 */
package com.vellerex.applock.security.applocker.repository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;

/**
 * Sends each entity to processMedia, using the repository of the DecryptListFunction that created
 * it.
 */
final class DecryptEntityFunction implements Function {
    final DecryptListFunction decryptList;

    DecryptEntityFunction(DecryptListFunction decryptList) {
        this.decryptList = decryptList;
    }

    public final Flowable<VaultMediaEntity> apply(VaultMediaEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return VaultRepository.processMedia(this.decryptList.repository, it);
    }

    @Override
    public Object apply(Object o) {
        // Untyped entry point required by the raw Function interface; anything other than a
        // VaultMediaEntity fails the cast with ClassCastException.
        return apply((VaultMediaEntity) o);
    }
}
