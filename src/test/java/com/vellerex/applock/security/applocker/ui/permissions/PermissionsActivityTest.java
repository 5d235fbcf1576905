/*
 * Checks the permission screen the main screen opens: its two switches show the usage-access and
 * overlay grants, tapping each opens the matching system settings page, and Next closes the screen
 * only once both are granted. Grants are set through the shadows and read again on resume.
 */
package com.vellerex.applock.security.applocker.ui.permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.provider.Settings;
import android.widget.Switch;

import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/** MainActivity opens the permission gate, which shows, requests and waits for both grants. */
@RunWith(RobolectricTestRunner.class)
public class PermissionsActivityTest {

    @Test
    public void gateShowsStateOpensSettingsAndClosesOnceGranted() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent gate;
        // Pops the main screen's launches until the permission screen's intent, skipping others
        // such as the pattern screen.
        do gate = shadowOf(main).getNextStartedActivity();
        while (!gate.getComponent().getClassName().equals(PermissionsActivity.class.getName()));

        // Grants usage access before the screen is built, so its switch starts checked while the
        // overlay switch starts unchecked.
        shadowOf((AppOpsManager) main.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), main.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ActivityController<PermissionsActivity> controller = Robolectric.buildActivity(PermissionsActivity.class, gate).setup();
        PermissionsActivity screen = controller.get();
        Switch usage = screen.findViewById(R.id.switchUsageAccess);
        Switch overlay = screen.findViewById(R.id.switchOverlay);
        assertTrue(usage.isChecked());
        assertFalse(overlay.isChecked());

        // Tapping a switch opens the system settings page for that grant, even when the grant is
        // already given.
        usage.performClick();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        overlay.performClick();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        // The overlay settings intent points at this package's "package:" URI.
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());

        screen.findViewById(R.id.buttonNext).performClick();
        // With the overlay grant still missing, Next leaves the screen open.
        assertFalse(screen.isFinishing());

        ShadowSettings.setCanDrawOverlays(true);
        // Pausing and resuming makes the screen read the grants again, so the overlay switch turns
        // on and Next can close it.
        controller.pause().resume();
        assertTrue(overlay.isChecked());
        screen.findViewById(R.id.buttonNext).performClick();
        assertTrue(screen.isFinishing());
    }
}
