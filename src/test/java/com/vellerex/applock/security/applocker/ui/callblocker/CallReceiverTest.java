/*
 * Checks how CallReceiver's CallBlockerSubscriber decides whether an incoming number is blocked
 * and logged. It feeds the subscriber blacklist entries directly instead of going through a
 * database query. One test reads the call log from the real injected repository. The other swaps
 * in a repository whose addToCallLog only records entries in memory, so a block shows up as growth
 * of that list.
 */
package com.vellerex.applock.security.applocker.ui.callblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.vellerex.applock.security.applocker.TestUtil;
import com.vellerex.applock.security.applocker.data.database.callblocker.blacklist.CallBlockerEntry;
import com.vellerex.applock.security.applocker.data.database.callblocker.calllog.CallLogEntry;
import com.vellerex.applock.security.applocker.repository.CallBlockerRepository;
import com.vellerex.applock.security.applocker.ui.callblocker.service.CallReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import io.reactivex.Completable;

@RunWith(RobolectricTestRunner.class)
public class CallReceiverTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void blacklistedCallInsideItsHoursIsEndedAndLogged() throws Exception {
        CallReceiver receiver = new CallReceiver();
        // A ringing phone-state broadcast gives the receiver its injected repository, which the
        // test then reads back.
        receiver.onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+1 555-0100"));
        CallBlockerRepository repository = receiver.getCallBlockerRepository();

        // A 0 to 23 window covers every hour, so this call matches at any time of day.
        new CallReceiver.CallBlockerSubscriber(receiver, "+1 555-0100", app)
                .accept(Arrays.asList(entry("555-0100", "0", "23")));
        TestUtil.waitFor(() -> !repository.getCallLogs().blockingFirst().isEmpty());
        List<CallLogEntry> log = repository.getCallLogs().blockingFirst();
        assertEquals(1, log.size());
        assertEquals("Bob", log.get(0).getName());
        // The log keeps the blacklist entry's name and stored number, not the incoming form with
        // the +1 prefix.
        assertEquals("555-0100", log.get(0).getNumber());
    }

    @Test
    public void blocksOnlyMatchingNumbersInsideInclusiveHours() throws Exception {
        List<CallLogEntry> logged = new ArrayList<>();
        CallReceiver receiver = new CallReceiver();
        // The override records each logged call and completes at once, so no database is touched.
        receiver.setCallBlockerRepository(new CallBlockerRepository(null) {
            @Override
            public Completable addToCallLog(CallLogEntry entry) {
                logged.add(entry);
                return Completable.complete();
            }
        });
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String now = String.valueOf(hour);
        // later is two hours ahead and wraps past midnight: at hour 23 it is 1.
        String later = String.valueOf((hour + 2) % 24);

        // A window whose start and end both equal the current hour still blocks, so both bounds
        // are inclusive.
        assertTrue(blocks(receiver, logged, "555-0100", entry("555-0100", now, now)));
        // Numbers written differently but sharing the same trailing digits still match.
        assertTrue(blocks(receiver, logged, "(555) 0100", entry("+1 555 0100", "0", "23")));
        assertFalse(blocks(receiver, logged, "555-0100", entry("555-0100", later, later)));
        // A missing start or end hour never blocks.
        assertFalse(blocks(receiver, logged, "555-0100", entry("555-0100", null, "23")));
        assertFalse(blocks(receiver, logged, "555-0100", entry("555-0100", "0", null)));
        assertFalse(blocks(receiver, logged, "555-0199", entry("555-0100", "0", "23")));

        // A non-matching entry listed first does not stop the later matching entry from being
        // logged.
        new CallReceiver.CallBlockerSubscriber(receiver, "555-0100", app)
                .accept(Arrays.asList(entry("555-0199", "0", "23"), entry("555-0100", "0", "23")));
        assertEquals("555-0100", logged.get(logged.size() - 1).getNumber());
    }

    /**
     * Treats a block as one accept call having added to the recorded log.
     */
    private boolean blocks(CallReceiver receiver, List<CallLogEntry> logged, String incoming, CallBlockerEntry entry) {
        int before = logged.size();
        new CallReceiver.CallBlockerSubscriber(receiver, incoming, app).accept(Arrays.asList(entry));
        return logged.size() > before;
    }

    private static CallBlockerEntry entry(String number, String startHour, String endHour) {
        return new CallBlockerEntry(0, "Bob", number, startHour, endHour, 1, null);
    }
}
