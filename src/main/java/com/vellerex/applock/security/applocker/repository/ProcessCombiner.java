/*
 * Combines the latest results of encrypting a file and of creating its preview into one
 * CryptoResult. Once both sides have produced a file, it builds a VaultMediaEntity from the source
 * path, file name, encrypted path, preview path and media type value. It saves that entity through
 * SaveVaultMediaLambda and returns the original file result. Otherwise it returns a progress
 * value.
 */
package com.vellerex.applock.security.applocker.repository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiFunction;
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;
import com.vellerex.applock.security.applocker.util.rx.RxDisposableUtils;
import com.vellerex.applock.security.applocker.util.crypto.CryptoResult;
import com.vellerex.applock.security.applocker.util.crypto.CryptoResult.CryptoFileResult;
import com.vellerex.applock.security.applocker.util.crypto.CryptoResult.CryptoProgress;
import java.io.File;

final class ProcessCombiner implements BiFunction<CryptoResult, CryptoResult, CryptoResult> {
    /**
     * Supplies the source path, the media type and the repository used for saving.
     */
    final CryptoObservable cryptoObservable;
    final File file;

    ProcessCombiner(CryptoObservable cryptoObservable, File file) {
        this.cryptoObservable = cryptoObservable;
        this.file = file;
    }

    @Override
    public final CryptoResult apply(CryptoResult originalProcess, CryptoResult previewProcess) {
        int originalProgress;
        Intrinsics.checkParameterIsNotNull(originalProcess, "originalProcess");
        Intrinsics.checkParameterIsNotNull(previewProcess, "previewProcess");
        // Both files are done: store the new vault entry
        if ((originalProcess instanceof CryptoFileResult) && (previewProcess instanceof CryptoFileResult)) {
            String name = this.file.getName();
            Intrinsics.checkExpressionValueIsNotNull(name, "originalFile.name");
            VaultMediaEntity entity = new VaultMediaEntity(this.cryptoObservable.path, name, ((CryptoFileResult) originalProcess).getFile().getAbsolutePath(), ((CryptoFileResult) previewProcess).getFile().getAbsolutePath(), this.cryptoObservable.mediaType.getValue());
            RxDisposableUtils.execute(new SaveVaultMediaLambda(this, entity));
        }
        // A side that is not reporting progress, such as a finished file, counts as 100. For
        // example, original 40 and a finished preview give (40 + 100) / 2 = 70, and 35 with 100
        // gives 67 because integer division truncates.
        if (originalProcess instanceof CryptoProgress) {
            originalProgress = ((CryptoProgress) originalProcess).getProgress();
        } else {
            originalProgress = 100;
        }
        if (previewProcess instanceof CryptoProgress) {
            originalProgress += ((CryptoProgress) previewProcess).getProgress();
        } else {
            originalProgress += 100;
        }
        // Overall progress is the mean of both processes
        int progress = originalProgress / 2;
        // Returning the original file result lets EmitterResultConsumer forward it and complete
        // the stream.
        return ((originalProcess instanceof CryptoFileResult) && (previewProcess instanceof CryptoFileResult)) ? originalProcess : CryptoResult.Companion.progress(progress);
    }
}
