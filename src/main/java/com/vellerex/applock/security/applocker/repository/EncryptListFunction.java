package com.vellerex.applock.security.applocker.repository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;
import java.util.List;

final class EncryptListFunction<T, R> implements Function {
    final VaultRepository repository;

    EncryptListFunction(VaultRepository repository) {
        this.repository = repository;
    }

    /**
     * Each element goes through JustVaultMediaFunction and then EncryptEntityFunction.
     * processMedia's result takes the element's place in the chain.
     */
    public final Flowable<List<VaultMediaEntity>> apply(List<VaultMediaEntity> t) {
        Intrinsics.checkParameterIsNotNull(t, "t");
        return Flowable.fromIterable(t).concatMap(JustVaultMediaFunction.INSTANCE).concatMap(new EncryptEntityFunction(this)).toList().toFlowable();
    }

    @Override
    public Object apply(Object o) {
        // Unchecked cast: list elements are cast to VaultMediaEntity only later, one at a time.
        return apply((List) o);
    }
}
