package com.vellerex.applock.security.applocker.repository;

import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;

final class JustVaultMediaFunction<T, R> implements f.b.d.e_2 {
    /**
     * Stateless, so the one shared INSTANCE serves every list.
     */
    public static final JustVaultMediaFunction INSTANCE = new JustVaultMediaFunction<>();

    JustVaultMediaFunction() {
    }

    public final f.b.h_2<VaultMediaEntity> apply(VaultMediaEntity vaultMediaEntity) {
        h.d.b.j_2.b(vaultMediaEntity, "vaultMediaEntity");
        return f.b.h_2.a(vaultMediaEntity);
    }

    @Override
    public Object apply(Object o) {
        return apply((VaultMediaEntity) o);
    }
}
