/*
 * Opens BackgroundsActivity and picks a tile. It then starts a fresh CreateNewPatternActivity and
 * checks that its root layout's background has the picked colour. Last, it taps the back label and
 * expects the screen to finish.
 */
package com.vellerex.applock.security.applocker.ui.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.TestUtil;
import com.vellerex.applock.security.applocker.ui.newpattern.CreateNewPatternActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chosen background is stored and shown by the lock screen on its next start. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundsActivityTest {

    @Test
    public void tappedBackgroundShowsOnLockScreen() {
        BackgroundsActivity screen = Robolectric.buildActivity(BackgroundsActivity.class).setup().get();
        // The grid is the first child of the backgrounds container.
        RecyclerView grid = (RecyclerView) ((ViewGroup) screen.findViewById(R.id.containerBackgrounds)).getChildAt(0);
        // Every background has a laid-out tile, so indexes below match BackgroundItem.ALL.
        assertEquals(BackgroundItem.ALL.size(), grid.getChildCount());
        // The second tile is expected to be the one the lock screen then shows as
        // lock_background_green.
        grid.getChildAt(1).performClick();

        Activity lock = Robolectric.buildActivity(CreateNewPatternActivity.class).setup().get();
        View lockLayout = ((ViewGroup) lock.findViewById(android.R.id.content)).getChildAt(0);
        // The cast fails the test if the background is not a GradientDrawable.
        GradientDrawable shown = (GradientDrawable) lockLayout.getBackground();
        assertEquals(screen.getColor(R.color.lock_background_green), shown.getColor().getDefaultColor());

        TestUtil.tapWord(screen.findViewById(R.id.imageViewBack));
        assertTrue(screen.isFinishing());
    }
}
