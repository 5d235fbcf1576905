/*
 * Checks how the main screen behaves once running: page views logged on tab changes, the side
 * drawer and where each entry goes, purchase and banner behaviour, and the reminder alarm with its
 * notification. Each test starts the screen through startMain, which waits until the view model
 * knows whether a pattern is needed and then drops the screens the main screen opened by itself.
 * Effects are read from Robolectric's shadows: the log tags, toasts, the alarm manager and the
 * notification manager.
 */
package com.vellerex.applock.security.applocker.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.TestUtil;
import com.vellerex.applock.security.applocker.broadcasts.AlarmReceiver;
import com.vellerex.applock.security.applocker.databinding.AbstractMainDrawerBinding;
import com.vellerex.applock.security.applocker.ui.AppsActivity;
import com.vellerex.applock.security.applocker.ui.background.BackgroundsActivity;
import com.vellerex.applock.security.applocker.ui.callblocker.CallBlockerActivity;
import com.vellerex.applock.security.applocker.ui.vault.VaultActivity;
import com.vellerex.applock.security.applocker.util.intent.IntentHelper;
import com.vellerex.applock.security.applocker.utils.ads.AdConfig;
import com.vellerex.applock.security.applocker.utils.ads.PurchaseChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void selectingTabsRecordsPageViews() throws Exception {
        // Startup writes nothing under "PageTracker", so the two selections below give exactly two
        // entries.
        AbstractMainDrawerBinding binding = MainActivity.getBinding(startMain());
        binding.tabLayout.getTabAt(1).select();
        binding.tabLayout.getTabAt(0).select();
        List<ShadowLog.LogItem> views = ShadowLog.getLogsForTag("PageTracker");
        assertEquals(2, views.size());
        // Tab 1 is logged as "device_admin" and going back to tab 0 as "security", in that order.
        assertTrue(views.get(0).msg.contains("device_admin"));
        assertTrue(views.get(1).msg.contains("security"));
    }

    @Test
    public void drawerOpensClosesOnBackAndEachEntryOpensItsScreen() throws Exception {
        MainActivity activity = startMain();
        AbstractMainDrawerBinding binding = MainActivity.getBinding(activity);
        DrawerLayout drawer = binding.drawerLayout;
        TestUtil.tapWord(binding.imageViewMenu);
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // With the drawer open, back only closes it and does not finish the activity.
        activity.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        View[] entries = {binding.btnHome, binding.btnVault, binding.btnCallBlocker, binding.btnTheme,
                binding.btnSupport, binding.btnRemoveads};
        // Each expected intent matches the entry at the same index in the array above.
        Intent[] expected = {new Intent(activity, AppsActivity.class), new Intent(activity, VaultActivity.class),
                new Intent(activity, CallBlockerActivity.class), new Intent(activity, BackgroundsActivity.class),
                IntentHelper.INSTANCE.getThemeIntent(), IntentHelper.INSTANCE.getToolsIntent()};
        for (int i = 0; i < entries.length; i++) {
            drawer.openDrawer(GravityCompat.START);
            settle(drawer);
            entries[i].performClick();
            settle(drawer);
            // filterEquals compares action, data, type, component and categories but not extras.
            assertTrue(expected[i].filterEquals(shadowOf(activity).getNextStartedActivity()));
            // Every entry also closes the drawer, so the next pass must open it again.
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        }

        AppsActivity home = Robolectric.buildActivity(AppsActivity.class, expected[0]).setup().get();
        // Opening the home screen straight away starts the main screen with CLEAR_TOP and finishes
        // itself.
        Intent back = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void purchaseStaysUnpaidUntilStoreReportsItThenBannerStops() throws Exception {
        MainActivity activity = startMain();
        AbstractMainDrawerBinding binding = MainActivity.getBinding(activity);
        TestUtil.tapWord(binding.btnBlockads);
        binding.btnRate.performClick();
        // Both taps end in toasts and neither records a purchase; the latest toast is the
        // unsupported-phone message.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("phone not supported!", ShadowToast.getTextOfLatestToast());
        assertFalse(PurchaseChecker.INSTANCE.isPurchased());

        // Calls the purchase callback directly with the product id; this alone flips the purchase
        // flag.
        new PurchaseListener(activity).onProductPurchased(app.getString(R.string.PRODUCT_ID), null);
        assertTrue(PurchaseChecker.INSTANCE.isPurchased());
        // Clears earlier logs so the check below sees only what the next start writes.
        ShadowLog.clear();
        startMain();
        // Once purchased, starting the main screen makes no banner request at all.
        assertTrue(ShadowLog.getLogsForTag("AdView").isEmpty());
    }

    @Test
    public void unpaidBannerRequestCarriesKeywordsAndNoFillIsRecorded() throws Exception {
        startMain();
        List<ShadowLog.LogItem> requests = ShadowLog.getLogsForTag("AdView");
        // An unpaid start makes exactly one banner request, and its log lists every configured
        // keyword.
        assertEquals(1, requests.size());
        for (String keyword : AdConfig.INSTANCE.getKeywords().getKeywords()) {
            assertTrue(requests.get(0).msg.contains(keyword));
        }
        List<ShadowLog.LogItem> events = ShadowLog.getLogsForTag("BannerAdEvents");
        assertEquals(1, events.size());
        // With no ad served in the test, the one banner event recorded is a load failure.
        assertTrue(events.get(0).msg.contains("failed to load"));
    }

    @Test
    public void firstStartSchedulesReminderWhoseBroadcastPostsNotification() throws Exception {
        startMain();
        // The first start stores 5 under "day" in the "notifiday" preferences.
        assertEquals(5, app.getSharedPreferences("notifiday", Context.MODE_PRIVATE).getInt("day", 0));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.type);
        // The reminder repeats every 3 days on wall-clock time, and its first trigger is more than
        // 2 days after now.
        assertEquals(3 * AlarmManager.INTERVAL_DAY, alarm.interval);
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis() + 2 * AlarmManager.INTERVAL_DAY);
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        // Only one alarm is scheduled, and a second start schedules none, so the reminder is set
        // up only once.
        assertNull(alarms.peekNextScheduledAlarm());
        startMain();
        assertNull(alarms.peekNextScheduledAlarm());

        SharedPreferences flag = app.getSharedPreferences("customenoti", Context.MODE_PRIVATE);
        // The flag starts at "version1" and alternates with each broadcast: the first send gives
        // "version2", the next gives "version1" again.
        assertEquals("version1", flag.getString("notification1", ""));
        alarm.operation.send();
        // The broadcast runs on the main looper, so it must be idled before checking for the
        // notification.
        shadowOf(Looper.getMainLooper()).idle();
        // The reminder is posted with id 0 and tapping it opens the main screen.
        Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        assertNotNull(shown);
        Intent opens = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("version2", flag.getString("notification1", ""));
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("version1", flag.getString("notification1", ""));
    }

    /** Starts the main screen and drops the screens it opens on its own (pattern, permissions). */
    private static MainActivity startMain() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A non-null patternCreateNeed means the view model has checked for a saved pattern, which
        // happens before the pattern and permission screens are launched.
        TestUtil.waitFor(() -> MainActivity.getViewModel(activity).getPatternCreateNeed().getValue() != null);
        // Drops those launches so each test sees only the activities its own actions start.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /** Runs the drawer's slide to its end (the drawer steps it on each draw, which no frame does here). */
    private static void settle(DrawerLayout drawer) {
        // Twenty steps of 50 ms give the drawer one second of looper time, with computeScroll
        // moving the animation one step each time.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.computeScroll();
        }
    }
}
