/*
 * Exercises the settings tab of the main screen: its texts, the switches that write user
 * preferences, the rows that start other screens, and the device-admin switch. openSettingsTab
 * builds a new main activity each time and returns the tab's data binding. Switch state is checked
 * against a UserPreferencesRepository and a DevicePolicyManager shadow. Started activities are
 * read from the activity shadow's queue, which started() consumes one at a time.
 */
package com.vellerex.applock.security.applocker.ui.deviceadmin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.databinding.SettingsBinding;
import com.vellerex.applock.security.applocker.repository.UserPreferencesRepository;
import com.vellerex.applock.security.applocker.ui.intruders.IntrudersActivity;
import com.vellerex.applock.security.applocker.ui.main.MainActivity;
import com.vellerex.applock.security.applocker.ui.newpattern.CreateNewPatternActivity;
import com.vellerex.applock.security.applocker.utils.deviceadmin.AdminReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DeviceAdminFragmentTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by openSettingsTab; each call replaces it with a new main screen.
     */
    private ActivityController<MainActivity> controller;

    /** The settings tab of a new main screen (permissions granted; the pattern screen it opens dropped). */
    private SettingsBinding openSettingsTab() {
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().openSettings();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(controller.get()).clearNextStartedActivities();
        // The settings tab is the second fragment in the manager; the instanceof check fails the
        // test if that order changes.
        Fragment settings = controller.get().getSupportFragmentManager().getFragments().get(1);
        assertTrue(settings instanceof DeviceAdminFragment);
        // Returns the binding already attached to the fragment's root view.
        return DataBindingUtil.getBinding(settings.requireView());
    }

    private String started() {
        // Pops the next started activity off the shadow's queue, so consecutive calls see
        // successive starts.
        return shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName();
    }

    private static boolean shows(View root, int text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT matches any view whose text contains the
        // string, ignoring case.
        root.findViewsWithText(found, root.getContext().getString(text), View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void settingsTabShowsTextsStoresSwitchesAndOpensScreens() {
        SettingsBinding binding = openSettingsTab();
        assertTrue(shows(binding.getRoot(), R.string.settings_pattern_title));
        // With no fingerprint feature registered, the tab shows the unavailable text and the
        // switch is disabled.
        assertTrue(shows(binding.getRoot(), R.string.settings_fingerprint_unavailable));
        assertFalse(binding.fingerprintSwitch.isEnabled());

        binding.stealthSwitch.performClick();
        binding.catchIntrudersSwitch.performClick();
        UserPreferencesRepository preferences = new UserPreferencesRepository(context);
        assertTrue(preferences.isStealthMode());
        assertTrue(preferences.isCatchIntrudersEnabled());
        // Turning on intruder capture also requests the camera permission, and only that one.
        assertArrayEquals(new String[] {Manifest.permission.CAMERA},
                shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions);

        // Each layout starts its own screen; started() takes them off the queue in order.
        binding.changePatternLayout.performClick();
        assertEquals(CreateNewPatternActivity.class.getName(), started());
        binding.intrudersFolderLayout.performClick();
        assertEquals(IntrudersActivity.class.getName(), started());

        // A new tab shows the stored states; with a fingerprint sensor its switch works.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        SettingsBinding again = openSettingsTab();
        assertTrue(again.stealthSwitch.isChecked());
        assertTrue(again.catchIntrudersSwitch.isChecked());
        // The fingerprint switch starts off even once a sensor exists, and a click then stores it
        // as enabled.
        assertFalse(again.fingerprintSwitch.isChecked());
        assertTrue(shows(again.getRoot(), R.string.settings_fingerprint_description));
        again.fingerprintSwitch.performClick();
        assertTrue(preferences.isFingerprintEnabled());
    }

    @Test
    public void advancedSwitchRequestsOrDisablesAdminOnlyWhenStateDiffers() {
        ComponentName admin = new ComponentName(context, AdminReceiver.class);
        DevicePolicyManager policyManager = context.getSystemService(DevicePolicyManager.class);
        SettingsBinding binding = openSettingsTab();
        ShadowActivity activity = shadowOf(controller.get());

        // With no active admin, a click asks the system to add one: started for a result with
        // request code 102 and naming AdminReceiver.
        binding.advancedSwitch.performClick();
        ShadowActivity.IntentForResult request = activity.getNextStartedActivityForResult();
        assertEquals(102, request.requestCode);
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
        assertEquals(admin, request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));

        // The user declined: back on the screen the switch turns off again and asks nothing.
        controller.pause().resume();
        // On resume the switch follows whether the admin is active, not the last click.
        assertFalse(binding.advancedSwitch.isChecked());
        assertNull(activity.getNextStartedActivityForResult());

        // The user accepted: the switch turns on, again without a new request.
        shadowOf(policyManager).setActiveAdmin(admin);
        controller.pause().resume();
        assertTrue(binding.advancedSwitch.isChecked());
        assertNull(activity.getNextStartedActivityForResult());

        // With the admin active, a click removes it directly and starts nothing.
        binding.advancedSwitch.performClick();
        assertFalse(policyManager.isAdminActive(admin));
        assertNull(activity.getNextStartedActivityForResult());
    }
}
