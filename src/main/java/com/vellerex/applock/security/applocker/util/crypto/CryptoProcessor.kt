/*
 * Turns a file into an encrypted or decrypted copy as an Observable that reports whole-percent
 * progress and ends with the output file. encrypt and decrypt only choose the output path, through
 * StorageManager, and the cipher mode; process does the streaming. One AES key serves all files:
 * getKey loads it from preferences, or makes and stores it, then keeps it in the key field for
 * later calls. An encrypted file is the 16-byte IV in the clear followed by the ciphertext, and
 * decrypt reads them back in that order.
 */
package com.vellerex.applock.security.applocker.util.crypto

import android.content.Context
import android.util.Base64
import com.vellerex.applock.security.applocker.util.file.storage.StorageManager
import io.reactivex.Observable
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts and decrypts files with AES/CBC. Each encrypted file starts with its random IV. The
 * 256-bit key is made on first use and kept in app-private preferences.
 */
class CryptoProcessor(private val context: Context) {

    private val storageManager = StorageManager(context)

    /**
     * Filled by the first getKey call and guarded by getKey's lock.
     */
    private var key: SecretKey? = null

    /** Encrypts [file] into the params' folder under a new random name. */
    fun encrypt(file: File, params: CryptoParams): Observable<CryptoResult> =
        process(file, File(storageManager.getFolder(params), UUID.randomUUID().toString()), Cipher.ENCRYPT_MODE)

    /** Decrypts [file] into the params' folder under the same name. */
    fun decrypt(file: File, params: CryptoParams): Observable<CryptoResult> =
        process(file, File(storageManager.getFolder(params), file.name), Cipher.DECRYPT_MODE)

    /** Emits the progress in percent while writing [output], then the output file. */
    private fun process(input: File, output: File, mode: Int): Observable<CryptoResult> =
        Observable.create { emitter ->
            val cipher = Cipher.getInstance(TRANSFORMATION)
            // At least 1, so an empty input cannot divide by zero. For example, a 20000-byte input
            // read in 8192-byte chunks reports 40, 81 and then 100.
            val total = maxOf(input.length(), 1L)
            var done = 0L
            FileInputStream(input).use { inputStream ->
                if (mode == Cipher.ENCRYPT_MODE) {
                    // With no IV given, init makes a random one, which cipher.iv returns below.
                    cipher.init(mode, getKey())
                } else {
                    val iv = ByteArray(IV_SIZE)
                    // readFully throws when the file is shorter than an IV, and Observable.create
                    // turns that into onError.
                    DataInputStream(inputStream).readFully(iv)
                    cipher.init(mode, getKey(), IvParameterSpec(iv))
                    // The IV bytes count toward progress, so decryption still reaches 100 once all
                    // of the input is read.
                    done = IV_SIZE.toLong()
                }
                // Opened only after init, so a failed key or IV setup leaves no output file.
                val fileOutput = FileOutputStream(output)
                // Written before the CipherOutputStream wraps the stream, so the IV stays
                // unencrypted at the head of the file.
                if (mode == Cipher.ENCRYPT_MODE) fileOutput.write(cipher.iv)
                // Closing through use makes the cipher write its final padded block and then
                // closes the file stream under it.
                CipherOutputStream(fileOutput, cipher).use { outputStream ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    // -1 matches no percent, so the first read always reports.
                    var reported = -1
                    while (true) {
                        val read = inputStream.read(buffer)
                        if (read == -1) break
                        outputStream.write(buffer, 0, read)
                        done += read
                        val progress = (done * 100 / total).toInt()
                        // Only changes are emitted, and the percent only rises, so at most 101
                        // progress items go out however many reads there are.
                        if (progress != reported) {
                            reported = progress
                            emitter.onNext(CryptoResult.progress(progress))
                        }
                    }
                }
            }
            // Emitted after both streams are closed, so the file is complete when subscribers see
            // it.
            emitter.onNext(CryptoResult.CryptoFileResult(output))
            emitter.onComplete()
        }

    /**
     * Synchronized so two files processed at the same time cannot each generate and store a
     * different key.
     */
    @Synchronized
    private fun getKey(): SecretKey {
        key?.let { return it }
        val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        val stored = preferences.getString(KEY_SECRET, null)
        val secret: SecretKey = if (stored != null) {
            // Decoded with the same NO_WRAP flag the key was stored with.
            SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), ALGORITHM)
        } else {
            val generator = KeyGenerator.getInstance(ALGORITHM)
            // 256 bits, a 32-byte key.
            generator.init(KEY_SIZE)
            generator.generateKey().also {
                // Stored before first use: a file encrypted with a lost key could never be read.
                preferences.edit().putString(KEY_SECRET, Base64.encodeToString(it.encoded, Base64.NO_WRAP)).commit()
            }
        }
        key = secret
        return secret
    }

    companion object {
        private const val PREFERENCES_NAME = "crypto"
        private const val KEY_SECRET = "secret_key"
        private const val ALGORITHM = "AES"
        /**
         * PKCS5 padding always adds 1 to 16 bytes. A 20000-byte file becomes 20016 bytes of
         * ciphertext, because a full block is added when the length is already a multiple of 16;
         * with the IV the output is 20032 bytes.
         */
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val KEY_SIZE = 256
        /**
         * The AES block size; a CBC IV is one block long.
         */
        private const val IV_SIZE = 16
        private const val BUFFER_SIZE = 8192
    }
}
