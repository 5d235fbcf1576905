package com.vellerex.applock.security.applocker.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.vellerex.applock.security.applocker.data.database.vault.MediaType;
import com.vellerex.applock.security.applocker.data.database.vault.VaultDatabase;
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;
import com.vellerex.applock.security.applocker.util.binding.BindingAdapters;
import com.vellerex.applock.security.applocker.util.crypto.CryptoParams;
import com.vellerex.applock.security.applocker.util.crypto.CryptoProcessor;
import com.vellerex.applock.security.applocker.util.crypto.CryptoResult;
import com.vellerex.applock.security.applocker.util.file.storage.DirectoryType;
import com.vellerex.applock.security.applocker.util.file.storage.FileManager;
import com.vellerex.applock.security.applocker.util.file.storage.StorageManager;
import com.vellerex.applock.security.applocker.util.file.storage.StorageType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

/**
 * The vault: adds files as an encrypted copy plus an encrypted preview, lists them by media type
 * with their files decrypted into the private cache, and removes them.
 */
public class VaultRepository {
    /** Decrypted files go to this folder of the private cache. */
    private static final String DECRYPTED_FOLDER = "decrypted";
    /** Longest side a preview keeps at least before it is halved once more. */
    private static final int PREVIEW_SIZE = 512;

    private final Context context;
    private final VaultDatabase vaultDatabase;
    private final CryptoProcessor cryptoProcessor;
    private final StorageManager storageManager;

    public VaultRepository(Context context, VaultDatabase vaultDatabase, CryptoProcessor cryptoProcessor,
                           FileManager fileManager, StorageManager storageManager) {
        this.context = context;
        this.vaultDatabase = vaultDatabase;
        this.cryptoProcessor = cryptoProcessor;
        this.storageManager = storageManager;
    }

    /** Encrypts the file and its preview into the vault and stores the entry; emits the progress. */
    public Observable<CryptoResult> addFile(String path, MediaType type) {
        return Observable.create(new CryptoObservable(this, path, type));
    }

    /** The entries of one media type, each with its decrypted path set. */
    public Flowable<List<VaultMediaEntity>> getVaultMedia(MediaType type) {
        return vaultDatabase.getMedia(type.getValue()).concatMap(new DecryptListFunction(this));
    }

    /** Drops the entry from the vault's table. */
    public Completable remove(VaultMediaEntity entity) {
        return Completable.fromAction(new ExecuteDeleteRunnable(this, entity));
    }

    static VaultDatabase getVaultDatabase(VaultRepository repository) {
        return repository.vaultDatabase;
    }

    static CryptoProcessor getCryptoProcessor(VaultRepository repository) {
        return repository.cryptoProcessor;
    }

    static String getVaultFolder(VaultRepository repository, MediaType mediaType) {
        return repository.storageManager.getVaultFolder(mediaType);
    }

    /** Decrypts the entity's file into the private cache and passes the entity on. */
    static Flowable<VaultMediaEntity> processMedia(VaultRepository repository, VaultMediaEntity entity) {
        CryptoParams params = new CryptoParams(DECRYPTED_FOLDER, DirectoryType.CACHE, StorageType.INTERNAL);
        return Flowable.create(new DecryptSubscriber(repository, entity, params), BackpressureStrategy.BUFFER);
    }

    /**
     * Encrypts a preview of the file into the folder: a downscaled JPEG of an image or of a video
     * frame, or a copy of the file itself when no picture can be made from it.
     */
    static ObservableSource<CryptoResult> createPreview(VaultRepository repository, File file, String folder,
                                                        MediaType mediaType) {
        CryptoParams params = new CryptoParams(folder, DirectoryType.NONE, StorageType.EXTERNAL);
        return Observable.defer(() -> {
            Bitmap bitmap = mediaType == MediaType.TYPE_VIDEO ? BindingAdapters.videoFrame(file.getPath()) : scaledImage(file);
            if (bitmap == null) {
                return repository.cryptoProcessor.encrypt(file, params);
            }
            File preview = File.createTempFile("preview", ".jpg", repository.context.getCacheDir());
            try (FileOutputStream output = new FileOutputStream(preview)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, output);
            }
            return repository.cryptoProcessor.encrypt(preview, params).doFinally(preview::delete);
        });
    }

    private static Bitmap scaledImage(File file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= PREVIEW_SIZE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

}
