/*
 * Wraps a vault entity in a Flowable that emits just that entity and completes.
 * DecryptListFunction uses it as its first concatMap step, which passes each element on unchanged.
 */
package com.vellerex.applock.security.applocker.repository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;

final class JustVaultMediaFunction implements Function {
    public static final JustVaultMediaFunction INSTANCE = new JustVaultMediaFunction();

    JustVaultMediaFunction() {
    }

    public final Flowable<VaultMediaEntity> apply(VaultMediaEntity vaultMediaEntity) {
        Intrinsics.checkParameterIsNotNull(vaultMediaEntity, "vaultMediaEntity");
        return Flowable.just(vaultMediaEntity);
    }

    @Override
    public Object apply(Object o) {
        // Raw Function entry point; an argument that is not a VaultMediaEntity fails the cast.
        return apply((VaultMediaEntity) o);
    }
}
