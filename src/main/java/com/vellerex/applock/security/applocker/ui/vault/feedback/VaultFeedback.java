/*
 * A single shared instance shows a short toast whose text comes from a plurals resource chosen by
 * media type.
 */
package com.vellerex.applock.security.applocker.ui.vault.feedback;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.vellerex.applock.security.applocker.R;

/**
 * Tells the user how many files went into the vault.
 */
public final class VaultFeedback {
    /**
     * The class holds no state, so one eagerly created instance serves every caller, and the
     * private constructor keeps it the only one.
     */
    public static final VaultFeedback instance = new VaultFeedback();

    private VaultFeedback() {
    }

    public void showImagesAdded(FragmentActivity activity, int count) {
        show(activity, R.plurals.vault_images_added, count);
    }

    public void showVideosAdded(FragmentActivity activity, int count) {
        show(activity, R.plurals.vault_videos_added, count);
    }

    private void show(FragmentActivity activity, int pluralsId, int count) {
        // count is passed twice: once to choose the plural form and once as the format argument. A
        // count of 1 gives the singular text, and 3 gives the plural text with 3 in it.
        String text = activity.getResources().getQuantityString(pluralsId, count, count);
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }
}
