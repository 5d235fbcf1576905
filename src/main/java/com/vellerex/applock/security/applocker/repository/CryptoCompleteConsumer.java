/*
 * Receives the results of decrypting one vault entry. When the decrypted file arrives, it records
 * the file's path on the DecryptSubscriber's entity, emits that entity on a Flowable emitter and
 * then completes it.
 */
package com.vellerex.applock.security.applocker.repository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import io.reactivex.FlowableEmitter;
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;
import com.vellerex.applock.security.applocker.util.crypto.CryptoResult;
import com.vellerex.applock.security.applocker.util.crypto.CryptoResult.CryptoFileResult;

final class CryptoCompleteConsumer implements Consumer<CryptoResult> {
    /**
     * Owner of the entity being decrypted; the entity is read through it rather than copied.
     */
    final DecryptSubscriber processor;
    final FlowableEmitter emitter;

    CryptoCompleteConsumer(DecryptSubscriber processor, FlowableEmitter emitter) {
        this.processor = processor;
        this.emitter = emitter;
    }

    @Override
    public final void accept(CryptoResult cryptoProcess) {
        // Only a file result ends the stream; progress or any other CryptoResult falls through
        // without emitting.
        if (cryptoProcess instanceof CryptoFileResult) {
            VaultMediaEntity entity = this.processor.entity;
            String absolutePath = ((CryptoFileResult) cryptoProcess).getFile().getAbsolutePath();
            Intrinsics.checkExpressionValueIsNotNull(absolutePath, "cryptoProcess.file.absolutePath");
            // Changes the DecryptSubscriber's entity in place, so the caller's entity object
            // carries the decrypted path afterwards.
            entity.setDecryptedPath(absolutePath);
            // The entity goes out before onComplete, because RxJava emitters drop items sent after
            // completion.
            this.emitter.onNext(entity);
            this.emitter.onComplete();
        }
    }
}
