/*
 * Checks how ProcessCombiner merges the progress of two crypto streams into one percent: the mean
 * of both, where a side that has already emitted its file counts as 100.
 */
package com.vellerex.applock.security.applocker.repository;

import static org.junit.Assert.assertEquals;

import com.vellerex.applock.security.applocker.data.database.vault.MediaType;
import com.vellerex.applock.security.applocker.util.crypto.CryptoResult.CryptoFileResult;
import com.vellerex.applock.security.applocker.util.crypto.CryptoResult.CryptoProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ProcessCombinerTest {

    @Test
    public void reportsTheMeanOfBothProgressesAFinishedSideCountingAsHundred() {
        File file = new File("a.jpg");
        ProcessCombiner combiner =
                new ProcessCombiner(new CryptoObservable(null, file.getPath(), MediaType.TYPE_IMAGE), file);
        // (40 + 60) / 2 gives 50.
        assertEquals(new CryptoProgress(50), combiner.apply(new CryptoProgress(40), new CryptoProgress(60)));
        assertEquals(new CryptoProgress(75), combiner.apply(new CryptoFileResult(file), new CryptoProgress(50)));
        // (25 + 100) / 2 is 62.5, and the expected 62 shows that the mean rounds down.
        assertEquals(new CryptoProgress(62), combiner.apply(new CryptoProgress(25), new CryptoFileResult(file)));
    }
}
