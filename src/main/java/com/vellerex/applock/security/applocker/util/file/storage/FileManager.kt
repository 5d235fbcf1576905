package com.vellerex.applock.security.applocker.util.file.storage

import io.reactivex.Completable
import java.io.File

/**
 * File work as Completables, so callers choose the thread.
 */
class FileManager {

    /** Deletes the file at [path]; completes also when there was none. */
    fun deleteFile(path: String): Completable = Completable.fromAction { File(path).delete() }
}
