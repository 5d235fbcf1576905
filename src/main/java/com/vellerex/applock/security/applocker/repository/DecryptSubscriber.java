/*
 * Decrypts the encrypted file of one vault entity with the given CryptoParams when subscribed. It
 * passes the crypto results to CryptoCompleteConsumer, which emits this same entity with its
 * decrypted path set.
 */
package com.vellerex.applock.security.applocker.repository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableEmitter;
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;
import com.vellerex.applock.security.applocker.util.crypto.CryptoParams;
import java.io.File;

final class DecryptSubscriber implements FlowableOnSubscribe<VaultMediaEntity> {
    final VaultRepository repository;
    final VaultMediaEntity entity;
    final CryptoParams params;

    DecryptSubscriber(VaultRepository repository, VaultMediaEntity entity, CryptoParams params) {
        this.repository = repository;
        this.entity = entity;
        this.params = params;
    }

    @Override
    public final void subscribe(FlowableEmitter<VaultMediaEntity> emitter) {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        // Each new subscription starts its own decryption of the file at the entity's encrypted
        // path; the consumer receives this object so it can reach the entity.
        VaultRepository.getCryptoProcessor(this.repository).decrypt(new File(this.entity.getEncryptedPath()), this.params).subscribe(new CryptoCompleteConsumer(this, emitter));
    }
}
