/*
 * Maps a list of vault entities to a Flowable that emits the same entities as one list, after
 * SaveVaultMediaConsumer has called processMedia on each.
 */
package com.vellerex.applock.security.applocker.repository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.Flowable;
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;
import java.util.List;

final class SaveListFunction implements Function {
    final VaultRepository repository;

    SaveListFunction(VaultRepository repository) {
        this.repository = repository;
    }

    public final Flowable<List<VaultMediaEntity>> apply(List<VaultMediaEntity> entities) {
        // concatMap keeps the input order, and toList emits once after the last entity; an empty
        // list yields one empty list.
        Intrinsics.checkParameterIsNotNull(entities, "entities");
        // Unlike DecryptListFunction, processMedia runs here inside a consumer rather than as a
        // mapping step.
        return Flowable.fromIterable(entities).concatMap(JustVaultEntityFunction.INSTANCE).doOnNext(new SaveVaultMediaConsumer(this)).toList().toFlowable();
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
