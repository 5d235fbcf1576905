/*
 * Stream items of CryptoProcessor: a CryptoProgress for each new whole percent, then one
 * CryptoFileResult. As data classes they compare by value, which tests rely on.
 */
package com.vellerex.applock.security.applocker.util.crypto

import java.io.File

/**
 * What an encryption or decryption reports: progress in percent, then the finished file.
 */
sealed class CryptoResult {

    data class CryptoProgress(val progress: Int) : CryptoResult()

    data class CryptoFileResult(val file: File) : CryptoResult()

    companion object {
        fun progress(progress: Int): CryptoResult = CryptoProgress(progress)
    }
}
