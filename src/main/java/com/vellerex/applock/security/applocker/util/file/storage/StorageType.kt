/*
 * Chosen together with DirectoryType; EXTERNAL falls back to the private folders when external
 * storage is missing.
 */
package com.vellerex.applock.security.applocker.util.file.storage

/** EXTERNAL: the app's folders on external storage; INTERNAL: its private folders. */
enum class StorageType {
    EXTERNAL,
    INTERNAL
}
