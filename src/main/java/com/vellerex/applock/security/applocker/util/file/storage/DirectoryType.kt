/*
 * Chosen together with StorageType to pick the base folder StorageManager returns.
 */
package com.vellerex.applock.security.applocker.util.file.storage

/** NONE: the storage type's files folder; CACHE: its cache folder. */
enum class DirectoryType {
    NONE,
    CACHE
}
