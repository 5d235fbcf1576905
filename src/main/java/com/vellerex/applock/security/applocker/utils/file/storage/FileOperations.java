/*
 * A single shared instance. deleteFile removes the file and then asks the media scanner to rescan
 * the path without waiting, so the call returns before the media index changes. The scan runs
 * whether or not the delete succeeded.
 */
package com.vellerex.applock.security.applocker.utils.file.storage;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;

/**
 * Removes a file from the device: from storage and from the media index that galleries read.
 */
public final class FileOperations {
    public static final FileOperations instance = new FileOperations();

    private FileOperations() {
    }

    public void deleteFile(Context context, String path) {
        new File(path).delete();
        // Scanning a path whose file is gone drops its entry from the media index.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
