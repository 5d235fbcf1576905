package com.vellerex.applock.security.applocker.repository;

import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;

/**
 * Runs processMedia for each entity that reaches it, using the owning SaveListFunction's
 * repository.
 */
final class SaveVaultMediaConsumer implements f.b.d.d_2<VaultMediaEntity> {
    final SaveListFunction processor;

    SaveVaultMediaConsumer(SaveListFunction processor) {
        this.processor = processor;
    }

    @Override
    public final void accept(VaultMediaEntity it) {
        VaultRepository repository = this.processor.repository;
        h.d.b.j_2.a(it, "it");
        // The value processMedia returns is not kept.
        VaultRepository.processMedia(repository, it);
    }
}
