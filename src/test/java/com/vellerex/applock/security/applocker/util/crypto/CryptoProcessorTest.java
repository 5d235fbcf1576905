/*
 * Checks CryptoProcessor under Robolectric by collecting each RxJava stream with toList. A seeded
 * 20000-byte file is encrypted, which emits progress values and then a CryptoFileResult. A second
 * processor then decrypts that file back to the same bytes. The other test feeds a file too short
 * to hold an IV and expects an EOFException with no emissions.
 */
package com.vellerex.applock.security.applocker.util.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.vellerex.applock.security.applocker.util.crypto.CryptoResult.CryptoFileResult;
import com.vellerex.applock.security.applocker.util.crypto.CryptoResult.CryptoProgress;
import com.vellerex.applock.security.applocker.util.file.storage.DirectoryType;
import com.vellerex.applock.security.applocker.util.file.storage.StorageType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.EOFException;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CryptoProcessorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void decryptsWhatItEncryptedAlsoAfterARestart() throws Exception {
        byte[] bytes = new byte[20000];
        // A fixed seed gives the same plain bytes on every run.
        new Random(1).nextBytes(bytes);
        File plain = new File(context.getFilesDir(), "plain");
        Files.write(plain.toPath(), bytes);

        List<CryptoResult> encrypted = new CryptoProcessor(context)
                .encrypt(plain, new CryptoParams("vault", DirectoryType.NONE, StorageType.EXTERNAL)).toList().blockingGet();
        // Three progress values come first, and the file result sits at index 3, as get(3)
        // expects.
        assertEquals(Arrays.asList(40, 81, 100), progresses(encrypted));
        File vaultFile = ((CryptoFileResult) encrypted.get(3)).getFile();
        assertFalse(Arrays.equals(bytes, Files.readAllBytes(vaultFile.toPath())));

        // A new processor, as after a restart, reads the key kept in the preferences.
        List<CryptoResult> decrypted = new CryptoProcessor(context)
                .decrypt(vaultFile, new CryptoParams("previews", DirectoryType.CACHE, StorageType.INTERNAL)).toList().blockingGet();
        assertEquals(Arrays.asList(40, 81, 100), progresses(decrypted));
        File out = ((CryptoFileResult) decrypted.get(3)).getFile();
        // Decryption keeps the vault file's name and writes it under previews in the cache
        // directory, as the second CryptoParams asks.
        assertEquals(new File(context.getCacheDir(), "previews/" + vaultFile.getName()), out);
        assertArrayEquals(bytes, Files.readAllBytes(out.toPath()));
    }

    @Test
    public void failsOnAFileTooShortToHoldItsIv() throws Exception {
        File damaged = new File(context.getFilesDir(), "damaged");
        Files.write(damaged.toPath(), new byte[10]);
        // Ten bytes end before an IV can be read, so nothing is emitted, not even progress, and
        // the stream fails with EOFException.
        new CryptoProcessor(context).decrypt(damaged, new CryptoParams("previews", DirectoryType.CACHE, StorageType.INTERNAL))
                .test().assertNoValues().assertError(EOFException.class);
    }

    /**
     * Keeps only the progress values, in emission order.
     */
    private static List<Integer> progresses(List<CryptoResult> results) {
        return results.stream().filter(r -> r instanceof CryptoProgress)
                .map(r -> ((CryptoProgress) r).getProgress()).collect(Collectors.toList());
    }
}
