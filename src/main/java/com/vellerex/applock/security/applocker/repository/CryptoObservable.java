/*
 * Encrypts the file at a given path into the vault folder for its media type while building a
 * preview of it, and reports both as one stream of CryptoResult values. ProcessCombiner merges the
 * two streams and saves the vault entry once both files exist. EmitterResultConsumer forwards the
 * merged values to the subscriber, and ErrorConsumer handles failure.
 */
package com.vellerex.applock.security.applocker.repository;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import com.vellerex.applock.security.applocker.data.database.vault.MediaType;
import com.vellerex.applock.security.applocker.util.crypto.CryptoParams;
import com.vellerex.applock.security.applocker.util.crypto.CryptoResult;
import com.vellerex.applock.security.applocker.util.file.storage.DirectoryType;
import com.vellerex.applock.security.applocker.util.file.storage.StorageType;
import java.io.File;
import java.io.IOException;

final class CryptoObservable implements ObservableOnSubscribe<CryptoResult> {
    final VaultRepository repository;
    final String path;
    final MediaType mediaType;

    CryptoObservable(VaultRepository repository, String path, MediaType mediaType) {
        this.repository = repository;
        this.path = path;
        this.mediaType = mediaType;
    }

    @Override
    public final void subscribe(ObservableEmitter<CryptoResult> emitter) throws IOException {
        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
        File file = new File(this.path);
        String folder = VaultRepository.getVaultFolder(this.repository, this.mediaType);
        // combineLatest emits nothing until each source has emitted once, then emits on every new
        // value from either, so the subscriber sees one combined progress rather than two.
        Observable.combineLatest(VaultRepository.getCryptoProcessor(this.repository).encrypt(file, new CryptoParams(folder, DirectoryType.NONE, StorageType.EXTERNAL)), VaultRepository.createPreview(this.repository, file, folder, this.mediaType), new ProcessCombiner(this, file)).subscribe(new EmitterResultConsumer(emitter), new ErrorConsumer(emitter));
    }
}
