/*
 * Starts the main screen in a fixed-size, natively drawn window and checks what it shows. One test
 * checks the two tabs, the first fragment, the drawer and the banner's ad view, then saves a PNG
 * of the whole window; the other opens the lock dialog and checks that its message fits without
 * being cut off.
 */
package com.vellerex.applock.security.applocker.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.vellerex.applock.security.applocker.App;
import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.ui.lockitems.SecurityFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * Native drawing and a fixed 360x640 dp xhdpi screen give the view sizes and pixel output the
 * checks and the saved image depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    @Test
    public void startsWithDrawerTabsAndBanner() throws Exception {
        // The application must be the app's own class, so the startup work the screen depends on
        // has run.
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during startup, such as adding fragments and the banner, before the
        // views are checked.
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = activity.findViewById(R.id.tablayout);
        String[] titles = activity.getResources().getStringArray(R.array.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals(titles[0], tabs.getTabAt(0).getText().toString());
        assertEquals(titles[1], tabs.getTabAt(1).getText().toString());
        Fragment first = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(first instanceof SecurityFragment);
        assertNotNull(MainActivity.getBinding(activity).drawerLayout);
        View adLayout = MainActivity.getBinding(activity).adLayout;
        // The banner container must hold an AdView as its first child.
        assertTrue(((android.view.ViewGroup) adLayout).getChildAt(0) instanceof AdView);

        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Writes the rendered window to target/main.png for inspection, with no assertion on it;
        // the stream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void lockDialogShowsItsWholeMessage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.actionFour).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View grant = ShadowDialog.getLatestDialog().findViewById(R.id.buttonLockDialogGrant);
        // Takes the message as the first child of the grant button's parent, so this relies on the
        // dialog layout putting the message first in that group.
        TextView message = (TextView) ((ViewGroup) grant.getParent()).getChildAt(0);
        assertEquals(activity.getString(R.string.lock_dialog_message), message.getText().toString());
        // The text layout's height must fit within the view's height minus its padding, or the
        // last lines of the message would be clipped.
        assertTrue(message.getLayout().getHeight()
                <= message.getHeight() - message.getTotalPaddingTop() - message.getTotalPaddingBottom());
    }
}
