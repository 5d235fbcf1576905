/*
 * Tests the main screen's app-lock list, its action buttons and its rating prompt under
 * Robolectric. Apps are faked by registering launcher activities with the shadow package manager.
 * The list is read back as a string of header titles and test package names in on-screen order,
 * and the tests wait until it matches. Rating-prompt state is checked in the rating preferences
 * file, and started intents through the activity shadow. startMain, which another test class in
 * the package can call, builds the main screen and clears the screens it opens on its own.
 */
package com.vellerex.applock.security.applocker.ui.lockitems;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.TestUtil;
import com.vellerex.applock.security.applocker.data.database.addtoblacklist.AddToBlacklistDialog;
import com.vellerex.applock.security.applocker.ui.browser.BrowserFragment;
import com.vellerex.applock.security.applocker.ui.dialog.LockDialogFragment;
import com.vellerex.applock.security.applocker.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixes a 360×640 dp screen so the number of rows that fit, and therefore scrolling, does not
 * depend on the default device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SecurityFragmentTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void tapLocksAndUnlocksAppsOnlyWithPermission() throws Exception {
        // Two launcher apps appear alphabetically under the Unlocked header, with the Locked
        // header empty.
        install("com.example.notes", "com.example.mail");
        MainActivity activity = startMain();
        SecurityFragment fragment = find(activity, SecurityFragment.class);
        String unlocked = "Locked apps;Unlocked apps;com.example.mail;com.example.notes;";
        TestUtil.waitFor(() -> unlocked.equals(rows(fragment)));

        // Without usage access and overlay permission, tapping an app opens LockDialogFragment
        // instead of locking it.
        row(fragment, "com.example.notes").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(activity, LockDialogFragment.class) != null);

        // Granting both lets the next tap lock mail, which moves it under Locked apps.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        row(fragment, "com.example.mail").performClick();
        String mailLocked = "Locked apps;com.example.mail;Unlocked apps;com.example.notes;";
        TestUtil.waitFor(() -> mailLocked.equals(rows(fragment)));

        // A new main screen still shows mail locked, so the lock outlives the first screen;
        // tapping it there unlocks it.
        SecurityFragment again = find(startMain(), SecurityFragment.class);
        TestUtil.waitFor(() -> mailLocked.equals(rows(again)));
        row(again, "com.example.mail").performClick();
        TestUtil.waitFor(() -> unlocked.equals(rows(again)));
    }

    @Test
    public void listsDeliveredInQuickSuccessionEndOnTheNewest() throws Exception {
        install("com.example.notes", "com.example.mail");
        SecurityFragment fragment = find(startMain(), SecurityFragment.class);
        String shown = "Locked apps;Unlocked apps;com.example.mail;com.example.notes;";
        TestUtil.waitFor(() -> shown.equals(rows(fragment)));
        // Copies the current list and appends a duplicate of its last item, giving a longer list
        // to deliver first.
        List<AppLockViewState> newest = fragment.getViewModel().getItemListLiveData().getValue();
        List<AppLockViewState> older = new ArrayList<>(newest);
        older.add(newest.get(newest.size() - 1));
        AppLockAdapter adapter = (AppLockAdapter) list(fragment).getAdapter();
        // Two setItems calls back to back; the final display must match the second.
        adapter.setItems(older);
        adapter.setItems(newest);
        // Waits in real time and then drains the main looper, so any update started by either call
        // has time to land before the check.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, rows(fragment));
        // The layout manager's count equals the newest list's size, so the longer list was not the
        // one applied last.
        assertEquals(newest.size(), list(fragment).getLayoutManager().getItemCount());
    }

    @Test
    public void recreatedListViewIsTheOnlyObserver() throws Exception {
        install("com.example.notes");
        MainActivity activity = startMain();
        SecurityFragment fragment = find(activity, SecurityFragment.class);
        LiveData<List<AppLockViewState>> items = fragment.getViewModel().getItemListLiveData();
        // Detaching destroys the fragment's view; having no observers left shows the list observer
        // was tied to that view.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        assertFalse(items.hasObservers());
        // Reattaching creates a new view that observes again and shows the app.
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        TestUtil.waitFor(() -> rows(fragment).contains("com.example.notes;"));
    }

    @Test
    public void scrollingDownHidesMainActionsAndUpShowsThem() throws Exception {
        // Thirty apps overfill the 640 dp screen so the list can scroll.
        for (int i = 0; i < 30; i++) {
            install("com.example.app" + i);
        }
        SecurityFragment fragment = find(startMain(), SecurityFragment.class);
        TestUtil.waitFor(() -> list(fragment).canScrollVertically(1));
        // The action buttons share a parent, and that parent is what moves.
        View actions = (View) fragment.requireView().findViewById(R.id.actionOne).getParent();
        list(fragment).scrollBy(0, 300);
        // Scrolling down gives the actions a positive translation; scrolling partly back up
        // returns it to zero.
        assertTrue(actions.getTranslationY() > 0);
        list(fragment).scrollBy(0, -100);
        assertEquals(0f, actions.getTranslationY(), 0f);
    }

    @Test
    public void mainActionsOpenTheirScreens() throws Exception {
        MainActivity activity = startMain();
        // Action one opens the add-to-blacklist dialog, four the lock dialog and two the browser
        // page.
        activity.findViewById(R.id.actionOne).performClick();
        activity.findViewById(R.id.actionFour).performClick();
        activity.findViewById(R.id.actionTwo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(activity, AddToBlacklistDialog.class) != null);
        assertTrue(find(activity, LockDialogFragment.class) != null);
        assertTrue(find(activity, BrowserFragment.class).isVisible());

        // Back removes the browser page rather than finishing the activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, find(activity, BrowserFragment.class));
        assertFalse(activity.isFinishing());

        // Action three switches the pager to page 1.
        activity.findViewById(R.id.actionThree).performClick();
        assertEquals(1, MainActivity.getBinding(activity).viewPager.getCurrentItem());
    }

    @Test
    public void ratingPromptClosesInTwoStepsAndStaysAwayOnceAnswered() throws Exception {
        startMain();
        // The rating prompt shows as soon as the main screen starts.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView close = dialog.findViewById(R.id.crossIv);
        TextView rate = dialog.findViewById(R.id.btnrate);
        // The first close click keeps the dialog open and switches both buttons to their
        // second-step texts; the second click closes it and stores rate as yes.
        close.performClick();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.ratingsecondstep), close.getText().toString());
        assertEquals(app.getString(R.string.ratingtextseven), rate.getText().toString());
        close.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("yes", rating().getString("rate", ""));

        // Even on a later day the answered prompt does not return.
        rating().edit().putString("date", "2000-01-01").commit();
        // Counts the dialogs shown so far, so a new prompt would show up as an increase.
        int shown = ShadowDialog.getShownDialogs().size();
        startMain();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void promptPastItsDayIsShownAgainInPlaceOfTheOpenOne() throws Exception {
        startMain();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // After one close click and an older stored day, the second close click dismisses this
        // dialog and shows a fresh prompt.
        dialog.findViewById(R.id.crossIv).performClick();
        rating().edit().putString("date", "2000-01-01").commit();
        dialog.findViewById(R.id.crossIv).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rateOpensStoreListingOrElseWebListing() throws Exception {
        MainActivity activity = startMain();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Rate closes the prompt, stores the answer and opens the store-app listing through a
        // market URI.
        dialog.findViewById(R.id.btnrate).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("yes", rating().getString("rate", ""));
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());

        // No store app: only a browser handles the listing.
        rating().edit().clear().commit();
        // With checkActivities on, startActivity fails for intents that no activity resolves, so
        // the market intent now fails.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName()));
        // Only the web listing resolves, to a browser registered here.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Web";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        activity = startMain();
        ((AlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.btnrate).performClick();
        // filterEquals compares action, data, type, class and categories, ignoring extras.
        assertTrue(web.filterEquals(shadowOf(activity).getNextStartedActivity()));
    }

    /** Starts the main screen and drops the screens it opens on its own (pattern, permissions). */
    static MainActivity startMain() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the view model has decided whether a pattern must be created, because that
        // decision may start screens, which are then cleared.
        TestUtil.waitFor(() -> MainActivity.getViewModel(activity).getPatternCreateNeed().getValue() != null);
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    private void install(String... packages) {
        for (String pkg : packages) {
            // Each package gets a Main activity with a MAIN/LAUNCHER filter, so it appears as an
            // installed launchable app; repeated packages are not added twice.
            ComponentName main = new ComponentName(pkg, pkg + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
    }

    /**
     * Searches only the activity's top-level fragments and returns the first of the type, or null.
     */
    private static <T extends Fragment> T find(MainActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    /**
     * The prompt keeps its state in this file under the keys rate and date.
     */
    private SharedPreferences rating() {
        return app.getSharedPreferences("rating", Context.MODE_PRIVATE);
    }

    private static RecyclerView list(SecurityFragment fragment) {
        return fragment.requireView().findViewById(R.id.recyclerViewAppLockList);
    }

    /** The shown header texts and test app packages, top to bottom. */
    private static String rows(SecurityFragment fragment) {
        RecyclerView list = list(fragment);
        StringBuilder rows = new StringBuilder();
        // Only attached children are read, so rows scrolled off screen are absent; the filter
        // keeps header titles ending in apps and the test packages.
        for (int i = 0; i < list.getChildCount(); i++) {
            String text = lastText(list.getChildAt(i));
            if (text.endsWith("apps") || text.startsWith("com.example.")) {
                rows.append(text).append(';');
            }
        }
        return rows.toString();
    }

    /** A row's last text: an app row's package, a header's title. */
    private static String lastText(View view) {
        // A TextView returns its own text even when empty; a group keeps the last non-empty text
        // among its children, searched depth first.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        String text = "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String child = lastText(((ViewGroup) view).getChildAt(i));
            text = child.isEmpty() ? text : child;
        }
        return text;
    }

    private static View row(SecurityFragment fragment, String pkg) {
        RecyclerView list = list(fragment);
        ArrayList<View> found = new ArrayList<>();
        // Matches by case-insensitive substring; get(0) throws if no shown row contains the
        // package.
        list.findViewsWithText(found, pkg, View.FIND_VIEWS_WITH_TEXT);
        return list.findContainingItemView(found.get(0));
    }
}
