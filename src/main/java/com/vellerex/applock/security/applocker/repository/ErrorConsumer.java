/*
 * Error handler for CryptoObservable's combined stream, which logs the throwable to Crashlytics.
 */
package com.vellerex.applock.security.applocker.repository;

import io.reactivex.functions.Consumer;
import io.reactivex.ObservableEmitter;
import com.crashlytics.android.Crashlytics;
final class ErrorConsumer implements Consumer<Throwable> {
    final ObservableEmitter emitter;

    ErrorConsumer(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    // Reports the error and ends the stream
    @Override
    public final void accept(Throwable error) {
        Crashlytics.logException(error);
        // The subscriber therefore receives onComplete, not onError, after a failure.
        this.emitter.onComplete();
    }
}
