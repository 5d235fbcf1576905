/*
 * RxJava Action that, when run, deletes one vault entity's database row by passing a
 * DeleteFromVaultLambda built from this object to RxDisposableUtils.execute.
 */
package com.vellerex.applock.security.applocker.repository;

import io.reactivex.functions.Action;
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;
import com.vellerex.applock.security.applocker.util.rx.RxDisposableUtils;

final class ExecuteDeleteRunnable implements Action {
    final VaultRepository repository;
    final VaultMediaEntity entity;

    ExecuteDeleteRunnable(VaultRepository repository, VaultMediaEntity entity) {
        this.repository = repository;
        this.entity = entity;
    }

    @Override
    public final void run() {
        RxDisposableUtils.execute(new DeleteFromVaultLambda(this));
    }
}
