/*
 * Side-effect step for SaveListFunction's doOnNext that calls processMedia on each entity, using
 * the repository of the SaveListFunction that created it.
 */
package com.vellerex.applock.security.applocker.repository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;

final class SaveVaultMediaConsumer implements Consumer<VaultMediaEntity> {
    final SaveListFunction processor;

    SaveVaultMediaConsumer(SaveListFunction processor) {
        this.processor = processor;
    }

    @Override
    public final void accept(VaultMediaEntity it) {
        VaultRepository repository = this.processor.repository;
        // Kotlin null check; a null element fails here before processMedia is called.
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        VaultRepository.processMedia(repository, it);
    }
}
