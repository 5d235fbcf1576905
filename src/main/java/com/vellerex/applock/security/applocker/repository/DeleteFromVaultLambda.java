package com.vellerex.applock.security.applocker.repository;

final class DeleteFromVaultLambda extends h.d.b.k_2 implements h.d.a.a_2 {
    final ExecuteDeleteRunnable command;

    DeleteFromVaultLambda(ExecuteDeleteRunnable executeDeleteRunnable) {
        super(0);
        this.command = executeDeleteRunnable;
    }

    public final void delete() {
        // Only the entity's id is used, so the row with that id is removed whatever the other
        // fields hold.
        VaultRepository.getVaultDatabase(this.command.repository).delete(this.command.entity.getId());
    }

    @Override
    public Object c() {
        delete();
        return h.q.a;
    }
}
