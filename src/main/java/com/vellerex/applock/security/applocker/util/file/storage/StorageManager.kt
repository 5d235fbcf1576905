/*
 * Resolves where vault and crypto files live. getBaseFolder picks one of the context's four app
 * folders, getFolder appends a CryptoParams folder to it and creates it, and getVaultFolder gives
 * the relative folder for a media type. For example, CryptoParams("vault/images", NONE, INTERNAL)
 * resolves to filesDir/vault/images. Any media type other than TYPE_VIDEO maps to vault/images.
 */
package com.vellerex.applock.security.applocker.util.file.storage

import android.content.Context
import com.vellerex.applock.security.applocker.data.database.vault.MediaType
import com.vellerex.applock.security.applocker.util.crypto.CryptoParams
import java.io.File

/**
 * Base folders of the storage types and the vault folder of each media type.
 */
class StorageManager(private val context: Context) {

    /**
     * EXTERNAL is the app's folder on external storage (its private folder when none is mounted),
     * INTERNAL the private one; CACHE picks the matching cache folder.
     */
    fun getBaseFolder(storageType: StorageType, directoryType: DirectoryType): File {
        val cache = directoryType == DirectoryType.CACHE
        if (storageType == StorageType.EXTERNAL) {
            // Both return null when external storage is not available, and then control falls
            // through to the private folders.
            val external = if (cache) context.externalCacheDir else context.getExternalFilesDir(null)
            if (external != null) return external
        }
        return if (cache) context.cacheDir else context.filesDir
    }

    /** The folder the params name, created when missing. */
    fun getFolder(params: CryptoParams): File =
        File(getBaseFolder(params.storageType, params.directoryType), params.folder).apply { mkdirs() }

    /** The vault folder of a media type, relative to a base folder. */
    fun getVaultFolder(mediaType: MediaType): String =
        if (mediaType == MediaType.TYPE_VIDEO) VIDEOS_FOLDER else IMAGES_FOLDER

    companion object {
        private const val IMAGES_FOLDER = "vault/images"
        private const val VIDEOS_FOLDER = "vault/videos"
    }
}
