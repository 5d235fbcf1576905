/*
 * Stateless onNext handler that discards each result, because the per-file delete already ran in
 * doOnNext; a single shared instance is used.
 */
package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import com.vellerex.applock.security.applocker.util.crypto.CryptoResult;

import io.reactivex.functions.Consumer;

final class IgnoreResultConsumer implements Consumer<CryptoResult> {
    public static final IgnoreResultConsumer instance = new IgnoreResultConsumer();

    IgnoreResultConsumer() {
    }

    @Override
    public final void accept(CryptoResult cryptoResult) {
    }
}
