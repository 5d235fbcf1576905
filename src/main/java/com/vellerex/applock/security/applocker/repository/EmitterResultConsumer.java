/*
 * Forwards the combined encryption results from CryptoObservable's inner combineLatest to the
 * outer Observable emitter.
 */
package com.vellerex.applock.security.applocker.repository;

import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import com.vellerex.applock.security.applocker.util.crypto.CryptoResult;
import com.vellerex.applock.security.applocker.util.crypto.CryptoResult.CryptoFileResult;
import com.vellerex.applock.security.applocker.util.crypto.CryptoResult.CryptoProgress;

final class EmitterResultConsumer implements Consumer<CryptoResult> {
    final ObservableEmitter emitter;

    EmitterResultConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void accept(CryptoResult result) {
        // Progress values pass straight through without ending the stream; a CryptoResult of any
        // other kind is dropped.
        if (result instanceof CryptoProgress) {
            this.emitter.onNext(result);
        } else if (result instanceof CryptoFileResult) {
            // A file result is passed on first, and only then is emitter.onComplete() called.
            this.emitter.onNext(result);
            this.emitter.onComplete();
        }
    }
}
