package com.vellerex.applock.security.applocker.repository;

import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;
import java.util.List;

final class SaveListFunction<T, R> implements f.b.d.e_2 {
    final VaultRepository repository;

    SaveListFunction(VaultRepository repository) {
        this.repository = repository;
    }

    public final f.b.h_2<List<VaultMediaEntity>> apply(List<VaultMediaEntity> t) {
        h.d.b.j_2.b(t, "t");
        // Unlike EncryptListFunction, processMedia runs here inside a consumer rather than as a
        // mapping step.
        return f.b.h_2.a(t).b(JustVaultEntityFunction.INSTANCE).a(new SaveVaultMediaConsumer(this)).h().c();
    }

    @Override
    public Object apply(Object o) {
        return apply((List) o);
    }
}
