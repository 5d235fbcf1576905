/*
 * Drives the call-blocker screen under Robolectric through its add dialog and call-log page. Each
 * test taps real views, types into fields and idles the main looper so queued UI work runs. It
 * then reads results back from the view model's LiveData and from laid-out RecyclerView rows. The
 * helpers below share the one activity built before each test and rely on the dialog fragment
 * being found under DIALOG_TAG.
 */
package com.vellerex.applock.security.applocker.ui.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.TestUtil;
import com.vellerex.applock.security.applocker.data.database.callblocker.blacklist.CallBlockerEntry;
import com.vellerex.applock.security.applocker.data.database.callblocker.calllog.CallLogEntry;
import com.vellerex.applock.security.applocker.repository.CallBlockerRepository;
import com.vellerex.applock.security.applocker.ui.callblocker.calllog.CallLogFragment;
import com.vellerex.applock.security.applocker.ui.callblocker.service.CallReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class CallBlockerActivityTest {

    /**
     * Rebuilt before each test through the full setup sequence, so every test starts on a fresh
     * screen with no dialog open.
     */
    private CallBlockerActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(CallBlockerActivity.class).setup().get();
    }

    @Test
    public void blockSavesEntryShownInBlacklist() throws Exception {
        View dialog = openDialog();
        type(dialog, R.id.editTextName, "Bob");
        type(dialog, R.id.editTextPhoneNumber, "555-0100");
        // The asserted 8 and 22 follow only if a new dialog starts at 0 and 24: eight start
        // increments give 8, and two end decrements give 22.
        click(dialog, R.id.imgBtnStartPlus, 8);
        click(dialog, R.id.imgBtnEndMinus, 2);
        click(dialog, R.id.buttonBlock, 1);

        List<CallBlockerEntry> saved = waitForBlacklist();
        assertEquals(1, saved.size());
        assertEquals("8", saved.get(0).getStartHour());
        assertEquals("22", saved.get(0).getEndHour());
        // Row 0 of the blacklist shows the name's first letter as its initial.
        assertRow(activity.findViewById(R.id.recyclerViewBlackList), 0, "B", "Bob", "555-0100");
        // Saving dismisses the dialog, so no fragment is left under the dialog tag.
        assertNull(dialogFragment());
    }

    @Test
    public void dialogChecksHoursNumberAndCancel() throws Exception {
        View dialog = openDialog();
        // Both bounds clamp: start cannot drop below 00:00 and end cannot rise above 24:00, and
        // thirty further steps stop at 24:00 and 00:00.
        click(dialog, R.id.imgBtnStartMinus, 1);
        click(dialog, R.id.imgBtnEndPlus, 1);
        assertTimes(dialog, "00:00", "24:00");
        click(dialog, R.id.imgBtnStartPlus, 30);
        click(dialog, R.id.imgBtnEndMinus, 30);
        assertTimes(dialog, "24:00", "00:00");
        // From 24 and 0, fifteen decrements and nine increments bring both hours to 9, an empty
        // range.
        click(dialog, R.id.imgBtnStartMinus, 15);
        click(dialog, R.id.imgBtnEndPlus, 9);
        assertTimes(dialog, "09:00", "09:00");

        // With no number typed, Block shows no toast.
        click(dialog, R.id.buttonBlock, 1);
        assertNull(ShadowToast.getTextOfLatestToast());
        type(dialog, R.id.editTextPhoneNumber, "555-0100");
        click(dialog, R.id.buttonBlock, 1);
        // With a number but equal start and end hours, the entry is refused with the Invalid Hour
        // toast.
        assertEquals("Invalid Hour", ShadowToast.getTextOfLatestToast());
        click(dialog, R.id.buttonCancel, 1);
        assertNull(dialogFragment());

        // A fresh dialog has the default hours again, which pass the check; with no name typed,
        // the row shows the unknown-number title and its first letter.
        dialog = openDialog();
        type(dialog, R.id.editTextPhoneNumber, "555-0199");
        click(dialog, R.id.buttonBlock, 1);
        List<CallBlockerEntry> saved = waitForBlacklist();
        assertEquals(1, saved.size());
        String unknown = activity.getString(R.string.title_name_unknown_number);
        assertRow(activity.findViewById(R.id.recyclerViewBlackList), 0, unknown.substring(0, 1), unknown, "555-0199");
    }

    @Test
    public void callLogListsNewestFirstAndRowOpensDialog() throws Exception {
        // Picks the call-log page out of the activity's fragments; get throws if none is present.
        CallLogFragment logs = (CallLogFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CallLogFragment).findFirst().get();
        // Waits until the view model has delivered a list, then idles the looper so the empty
        // state is applied before it is checked.
        TestUtil.waitFor(() -> logs.getViewModel().getCallLogs().getValue() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The empty view is the fragment root's first child and stays visible while the log has no
        // rows.
        View emptyView = ((ViewGroup) logs.requireView()).getChildAt(0);
        assertEquals(View.VISIBLE, emptyView.getVisibility());

        CallReceiver receiver = new CallReceiver(); // a broadcast injects the app's repository
        receiver.onReceive(activity, new Intent());
        // The test relies on this injected repository feeding the list observed below.
        CallBlockerRepository repository = receiver.getCallBlockerRepository();
        long now = System.currentTimeMillis();
        // One entry is dated 3 days back (3 × 86,400,000 ms) and the other 2 hours back (2 ×
        // 3,600,000 ms); blockingAwait makes each insert finish before the next step.
        repository.addToCallLog(new CallLogEntry(0, new Date(now - 3 * 86_400_000L), "Ann", "555-0101"))
                .subscribeOn(Schedulers.io()).blockingAwait();
        repository.addToCallLog(new CallLogEntry(0, new Date(now - 2 * 3_600_000L), "Cy", "555-0102"))
                .subscribeOn(Schedulers.io()).blockingAwait();

        RecyclerView list = activity.findViewById(R.id.recyclerViewCallLogs);
        // Waits for both rows and for the empty view to hide.
        TestUtil.waitFor(() -> list.getAdapter().getItemCount() == 2 && emptyView.getVisibility() == View.GONE);
        // Row 0 holds the later date even though the older entry was inserted first, so the list
        // is ordered newest first.
        View newest = assertRow(list, 0, "C", "Cy", "555-0102");
        assertEquals("2 hours ago", ((TextView) newest.findViewById(R.id.textViewDate)).getText().toString());
        View oldest = assertRow(list, 1, "A", "Ann", "555-0101");
        assertEquals("3 days ago", ((TextView) oldest.findViewById(R.id.textViewDate)).getText().toString());

        // Tapping a log row opens the block dialog already filled with that caller's name and
        // number.
        oldest.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = dialogFragment().requireView();
        assertEquals("Ann", ((EditText) dialog.findViewById(R.id.editTextName)).getText().toString());
        assertEquals("555-0101", ((EditText) dialog.findViewById(R.id.editTextPhoneNumber)).getText().toString());
    }

    /**
     * Idles the main looper first so committed or dismissed transactions are reflected; returns
     * null when no dialog is under DIALOG_TAG.
     */
    private DialogFragment dialogFragment() {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(CallBlockerActivity.DIALOG_TAG);
    }

    /**
     * If tapping add shows no dialog, dialogFragment() returns null and the next line throws.
     */
    private View openDialog() {
        activity.findViewById(R.id.buttonAdd).performClick();
        DialogFragment dialog = dialogFragment();
        assertTrue(dialog.requireDialog().isShowing());
        return dialog.requireView();
    }

    /**
     * The insert runs off the main thread, so the LiveData may first hold null or an empty list;
     * this waits for a non-empty one.
     */
    private List<CallBlockerEntry> waitForBlacklist() throws Exception {
        TestUtil.waitFor(() -> activity.getViewModel().getBlackList().getValue() != null
                && !activity.getViewModel().getBlackList().getValue().isEmpty());
        return activity.getViewModel().getBlackList().getValue();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Clicks the view the given number of times, then idles the looper once so queued UI updates
     * land before the caller asserts.
     */
    private static void click(View root, int id, int times) {
        for (int i = 0; i < times; i++) {
            root.findViewById(id).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertTimes(View root, String start, String end) {
        assertEquals(start, ((TextView) root.findViewById(R.id.textViewStartTime)).getText().toString());
        assertEquals(end, ((TextView) root.findViewById(R.id.textViewEndTime)).getText().toString());
    }

    /** Lays the list out and checks row {@code position}'s initial, name and number. */
    private static View assertRow(RecyclerView list, int position, String initial, String name, String number) {
        // A RecyclerView creates view holders only during layout; without this pass at a fixed
        // 480×800 size, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertEquals(initial, ((TextView) row.findViewById(R.id.textViewInitial)).getText().toString());
        assertEquals(name, ((TextView) row.findViewById(R.id.textViewName)).getText().toString());
        assertEquals(number, ((TextView) row.findViewById(R.id.textViewNumber)).getText().toString());
        return row;
    }
}
