package com.vellerex.applock.security.applocker.repository;

import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;
import java.util.List;

final class EncryptListFunction<T, R> implements f.b.d.e_2 {
    final VaultRepository repository;

    EncryptListFunction(VaultRepository repository) {
        this.repository = repository;
    }

    /**
     * Each element goes through JustVaultMediaFunction and then EncryptEntityFunction.
     * processMedia's result takes the element's place in the chain.
     */
    public final f.b.h_2<List<VaultMediaEntity>> apply(List<VaultMediaEntity> t) {
        h.d.b.j_2.b(t, "t");
        return f.b.h_2.a(t).b(JustVaultMediaFunction.INSTANCE).b(new EncryptEntityFunction(this)).h().c();
    }

    @Override
    public Object apply(Object o) {
        // Unchecked cast: list elements are cast to VaultMediaEntity only later, one at a time.
        return apply((List) o);
    }
}
