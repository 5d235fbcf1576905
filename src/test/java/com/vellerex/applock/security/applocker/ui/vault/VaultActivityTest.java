/*
 * Runs the vault screen end to end under Robolectric. It seeds gallery files through the content
 * resolver, clicks Add, and answers the permission prompt and the system picker by hand. It then
 * checks the toast, the progress dialog, the files under vault/images, the database rows and each
 * ViewPager tab's cells. Every helper reads the activity field, and tab() finds a page's fragment
 * by its pager tag so that cells(), emptyView() and decrypted() can use its binding. Results that
 * appear later are polled with waitFor.
 */
package com.vellerex.applock.security.applocker.ui.vault;

import static com.vellerex.applock.security.applocker.TestUtil.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.MediaColumns;
import android.provider.MediaStore.Video;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.data.database.AppDatabase;
import com.vellerex.applock.security.applocker.data.database.vault.VaultMediaEntity;
import com.vellerex.applock.security.applocker.databinding.AbstractVaultItemBinding;
import com.vellerex.applock.security.applocker.databinding.VaultListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * Native graphics mode makes Bitmap.compress in jpeg() write real JPEG bytes rather than
 * Robolectric's placeholder output.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VaultActivityTest {

    /**
     * Set at the start of the test; every helper reads it, so none may run before buildActivity.
     */
    private VaultActivity activity;

    @Test
    public void addsImagesAndVideoListsThemAndRemovesOnLongPress() throws Exception {
        activity = Robolectric.buildActivity(VaultActivity.class).setup().get();
        // Two blank images of 40x30 and 30x40 have different encoded bytes, so the set of
        // decrypted cells can tell them apart.
        List<byte[]> originals = Arrays.asList(jpeg(40, 30), jpeg(30, 40));
        Uri a = media(Images.Media.EXTERNAL_CONTENT_URI, "a.jpg", originals.get(0));
        Uri b = media(Images.Media.EXTERNAL_CONTENT_URI, "b.jpg", originals.get(1));
        // The gallery paths are read before adding, because the add is expected to delete these
        // files.
        File fileA = file(a), fileB = file(b);
        assertEquals(View.VISIBLE, emptyView(0).getVisibility());

        // Without the storage permission Add asks for it; once granted, the image picker opens.
        activity.findViewById(R.id.buttonAddToVault).performClick();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The click also started an activity for result under the permission request's code;
        // taking it off here leaves the picker as the next one pick() reads.
        assertEquals(request.requestCode, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        // Records the grant in the shadow application, then hands the activity the granted result
        // as the system dialog would on Allow.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent picked = new Intent();
        // Several picked items come as ClipData: the first from newRawUri with no label, the
        // second appended.
        picked.setClipData(ClipData.newRawUri(null, a));
        picked.getClipData().addItem(new ClipData.Item(b));
        pick("image/*", picked);
        // Both are polled: the toast must name the count and the images tab must lay out two
        // cells.
        waitFor(() -> "2 images added to the vault".equals(ShadowToast.getTextOfLatestToast()) && cells(0) == 2);

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The progress dialog reached 100% and has been dismissed.
        assertEquals("Adding to the vault: 100%", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(dialog.isShowing());
        // The picked gallery files are gone and their paths went to the media scanner.
        assertFalse(fileA.exists() || fileB.exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().containsAll(Arrays.asList(fileA.getPath(), fileB.getPath())));
        // Two images leave four files in vault/images, and none of them holds an original's bytes
        // as they were.
        File[] vault = new File(activity.getExternalFilesDir(null), "vault/images").listFiles();
        assertEquals(4, vault.length);
        for (File file : vault) {
            byte[] bytes = Files.readAllBytes(file.toPath());
            assertFalse(Arrays.equals(originals.get(0), bytes) || Arrays.equals(originals.get(1), bytes));
        }
        // Media type 0 now has the two image rows, and the empty view is hidden once cells exist.
        assertEquals(2, rows(0).size());
        assertEquals(View.GONE, emptyView(0).getVisibility());
        // The cells' decrypted files are the originals.
        assertEquals(new HashSet<>(Arrays.asList(Arrays.toString(originals.get(0)), Arrays.toString(originals.get(1)))),
                new HashSet<>(Arrays.asList(decrypted(0, 0), decrypted(0, 1))));

        // A video picked on the videos tab goes there.
        ((ViewPager) activity.findViewById(R.id.viewPagerVault)).setCurrentItem(1);
        // Idling the main looper runs the work the page switch posted before the videos tab is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, emptyView(1).getVisibility());
        // 5000 zero bytes under an .mp4 name; only the bytes are compared after decryption.
        Uri clip = media(Video.Media.EXTERNAL_CONTENT_URI, "clip.mp4", new byte[5000]);
        File clipFile = file(clip);
        // The permission is already granted, so the next started activity is expected to be a
        // video picker.
        activity.findViewById(R.id.buttonAddToVault).performClick();
        pick("video/*", new Intent().setData(clip));
        waitFor(() -> "1 video added to the vault".equals(ShadowToast.getTextOfLatestToast()) && cells(1) == 1);
        assertFalse(clipFile.exists());
        assertEquals(Arrays.toString(new byte[5000]), decrypted(1, 0));
        assertEquals(2, cells(0));

        // Long-pressing a cell takes it out of the vault.
        tab(0).recyclerView.getChildAt(0).performLongClick();
        waitFor(() -> cells(0) == 1);
        assertEquals(1, rows(0).size());
    }

    /**
     * Takes the next started activity for result, asserts it is an ACTION_PICK for the given MIME
     * type, and replies RESULT_OK with the given intent.
     */
    private void pick(String type, Intent result) {
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(type, picker.getType());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
    }

    /**
     * Uses the tag format FragmentPagerAdapter gives page fragments; a page not yet created has no
     * fragment, and requireView throws without a view.
     */
    private VaultListBinding tab(int position) {
        View view = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPagerVault + ":" + position).requireView();
        return DataBindingUtil.getBinding(view);
    }

    /**
     * Counts the RecyclerView's child views, the cells laid out now, not the adapter's items.
     */
    private int cells(int position) {
        return tab(position).recyclerView.getChildCount();
    }

    /** The bytes of the decrypted file the cell shows. */
    private String decrypted(int position, int cell) throws Exception {
        AbstractVaultItemBinding binding = DataBindingUtil.getBinding(tab(position).recyclerView.getChildAt(cell));
        // Reads the file at the bound item's image path; Arrays.toString lets equality and sets
        // compare the bytes' contents.
        return Arrays.toString(Files.readAllBytes(new File(binding.getItem().getImagePath()).toPath()));
    }

    private View emptyView(int position) {
        // The empty view is taken as the second child of the tab's root layout.
        return ((ViewGroup) tab(position).getRoot()).getChildAt(1);
    }

    private List<VaultMediaEntity> rows(int mediaType) {
        // Takes the first list getMedia emits for the type, blocking until it arrives.
        return AppDatabase.create(activity).vaultDatabase().getMedia(mediaType).blockingFirst();
    }

    /** A file the gallery indexes, as the picker hands it over. */
    private Uri media(Uri collection, String name, byte[] bytes) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaColumns.DISPLAY_NAME, name);
        // The row is inserted with only a display name; its DATA path is then created and filled
        // with the bytes.
        Uri uri = activity.getContentResolver().insert(collection, values);
        File file = file(uri);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        return uri;
    }

    private File file(Uri uri) {
        // Reads the file path the row stores in its DATA column.
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaColumns.DATA}, null, null, null)) {
            cursor.moveToFirst();
            return new File(cursor.getString(0));
        }
    }

    private static byte[] jpeg(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank ARGB_8888 bitmap compressed to JPEG at quality 90; only the size varies between
        // calls.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
