/*
 * Error handler for deleteFile, which sends the throwable to Crashlytics so a failed delete does
 * not go unhandled.
 */
package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;

final class LogExceptionConsumer implements Consumer<Throwable> {
    public static final LogExceptionConsumer instance = new LogExceptionConsumer();

    LogExceptionConsumer() {
    }

    @Override
    public final void accept(Throwable error) {
        Crashlytics.logException(error);
    }
}
