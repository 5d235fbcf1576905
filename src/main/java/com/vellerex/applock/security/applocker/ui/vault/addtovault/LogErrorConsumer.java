/*
 * Error handler for the addFiles batch, which sends the throwable to Crashlytics instead of
 * letting it go unhandled.
 */
package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import com.crashlytics.android.Crashlytics;

import io.reactivex.functions.Consumer;

final class LogErrorConsumer implements Consumer<Throwable> {
    public static final LogErrorConsumer instance = new LogErrorConsumer();

    LogErrorConsumer() {
    }

    @Override
    public final void accept(Throwable error) {
        Crashlytics.logException(error);
    }
}
