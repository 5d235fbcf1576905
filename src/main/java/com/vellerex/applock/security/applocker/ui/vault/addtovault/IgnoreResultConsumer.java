package com.vellerex.applock.security.applocker.ui.vault.addtovault;

import com.vellerex.applock.security.applocker.utils.crypto.CryptoResult;

import f.b.d.d_2;

/**
 * Per-file results are handled where each addFile source is built, so nothing is done here.
 */
final class IgnoreResultConsumer<T> implements d_2<CryptoResult> {
    public static final IgnoreResultConsumer instance = new IgnoreResultConsumer();

    IgnoreResultConsumer() {
    }

    @Override
    public final void accept(CryptoResult cryptoResult) {
    }
}
