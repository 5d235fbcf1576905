/*
 * Turns a list of vault entities into a Flowable that emits one list of processed entities,
 * keeping the input order.
 */
package com.vellerex.applock.security.applocker.repository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;
import java.util.List;

final class DecryptListFunction implements Function {
    final VaultRepository repository;

    DecryptListFunction(VaultRepository repository) {
        this.repository = repository;
    }

    /**
     * Each element goes through JustVaultMediaFunction and then DecryptEntityFunction.
     * processMedia's result takes the element's place in the chain.
     */
    public final Flowable<List<VaultMediaEntity>> apply(List<VaultMediaEntity> entities) {
        Intrinsics.checkParameterIsNotNull(entities, "entities");
        // concatMap handles one entity at a time in order, and toList emits only after every inner
        // Flowable completes; an empty input yields one empty list.
        return Flowable.fromIterable(entities).concatMap(JustVaultMediaFunction.INSTANCE).concatMap(new DecryptEntityFunction(this)).toList().toFlowable();
    }

    @Override
    public Object apply(Object o) {
        // Raw Function entry point; the argument must be a List of VaultMediaEntity.
        return apply((List) o);
    }
}
