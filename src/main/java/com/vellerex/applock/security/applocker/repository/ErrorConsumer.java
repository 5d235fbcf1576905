package com.vellerex.applock.security.applocker.repository;

/**
 * The throwable itself is never handed to the emitter, only reported.
 */
final class ErrorConsumer<T> implements f.b.d.d_2<Throwable> {
    final f.b.q emitter;

    ErrorConsumer(f.b.q emitter) {
        this.emitter = emitter;
    }

    // Reports the error and ends the stream
    @Override
    public final void accept(Throwable error) {
        com.crashlytics.android.a_2.a(error);
        this.emitter.a();
    }
}
