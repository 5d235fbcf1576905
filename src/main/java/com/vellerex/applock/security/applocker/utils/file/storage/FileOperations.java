package com.vellerex.applock.security.applocker.utils.file.storage;

import android.content.Context;
import android.provider.MediaStore;

import java.io.File;

/**
 * Removes a file from the device: from storage and from the media index that galleries read.
 */
public final class FileOperations {
    public static final FileOperations instance = new FileOperations();

    private FileOperations() {
    }

    public void deleteFile(Context context, String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                MediaStore.MediaColumns.DATA + " = ?", new String[]{path});
    }
}
