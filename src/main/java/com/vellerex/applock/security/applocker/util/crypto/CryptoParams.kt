package com.vellerex.applock.security.applocker.util.crypto

import com.vellerex.applock.security.applocker.util.file.storage.DirectoryType
import com.vellerex.applock.security.applocker.util.file.storage.StorageType

/**
 * Where a crypto result goes: [folder] under the base folder of [storageType] and [directoryType].
 */
class CryptoParams(val folder: String, val directoryType: DirectoryType, val storageType: StorageType)
