package com.vellerex.applock.security.applocker.repository;

import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;
import com.vellerex.applock.security.applocker.util.crypto.CryptoResult;
import com.vellerex.applock.security.applocker.util.crypto.CryptoResult.CryptoFileResult;

/**
 * Ignores every result except the final file, so the subscriber never sees progress.
 */
final class CryptoCompleteConsumer implements f.b.d.d_2<CryptoResult> {
    final EncryptSubscriber processor;
    final f.b.i_2 subscriber;

    CryptoCompleteConsumer(EncryptSubscriber processor, f.b.i_2 subscriber) {
        this.processor = processor;
        this.subscriber = subscriber;
    }

    @Override
    public final void accept(CryptoResult cryptoProcess) {
        if (cryptoProcess instanceof CryptoFileResult) {
            VaultMediaEntity entity = this.processor.entity;
            String absolutePath = ((CryptoFileResult) cryptoProcess).getFile().getAbsolutePath();
            h.d.b.j_2.a(absolutePath, "cryptoProcess.file.absolutePath");
            // Changes the EncryptSubscriber's entity in place, so the caller's entity object
            // carries the decrypted path afterwards.
            entity.setDecryptedPath(absolutePath);
            this.subscriber.b(entity);
            this.subscriber.a();
        }
    }
}
