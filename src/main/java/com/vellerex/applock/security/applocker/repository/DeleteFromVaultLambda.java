/*
 * Kotlin Function0 that deletes one vault entry from the database by its id, taking the repository
 * and the entity from the ExecuteDeleteRunnable that created it.
 */
package com.vellerex.applock.security.applocker.repository;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
final class DeleteFromVaultLambda extends Lambda implements Function0 {
    final ExecuteDeleteRunnable command;

    DeleteFromVaultLambda(ExecuteDeleteRunnable executeDeleteRunnable) {
        super(0);
        this.command = executeDeleteRunnable;
    }

    public final void delete() {
        VaultRepository.getVaultDatabase(this.command.repository).delete(this.command.entity.getId());
    }

    @Override
    public Object invoke() {
        // Returns Unit to satisfy the Kotlin Function0 signature.
        delete();
        return Unit.INSTANCE;
    }
}
