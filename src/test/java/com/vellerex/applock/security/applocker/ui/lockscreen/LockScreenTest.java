/*
 * Drives the pattern lock screens end to end by touching real dot positions on the pattern view.
 * The tests check that the first pattern is saved only after two equal draws, that a saved pattern
 * unlocks and a wrong one keeps the screen open, that leaving either lock screen with back closes
 * the main screen, and that stealth mode hides the drawn line. The helpers read the saved pattern
 * straight from the database, catch the lock screen the main screen launches by its request code,
 * and turn dot indices into touch points.
 */
package com.vellerex.applock.security.applocker.ui.lockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.andrognito.patternlockview.PatternLockView;
import com.vellerex.applock.security.applocker.R;
import com.vellerex.applock.security.applocker.TestUtil;
import com.vellerex.applock.security.applocker.data.database.AppDatabase;
import com.vellerex.applock.security.applocker.data.database.entities.PatternEntity;
import com.vellerex.applock.security.applocker.databinding.AbstractLockScreenBinding;
import com.vellerex.applock.security.applocker.repository.UserPreferencesRepository;
import com.vellerex.applock.security.applocker.ui.main.MainActivity;
import com.vellerex.applock.security.applocker.ui.newpattern.CreateNewPatternActivity;
import com.vellerex.applock.security.applocker.ui.overlay.activity.OverlayValidationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import io.reactivex.schedulers.Schedulers;

/** The first pattern, the unlock on entry and the stealth rule, drawn through the pattern view. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

    /**
     * Database on the test application, used to seed a pattern before the main screen starts and
     * to read back what a lock screen saved.
     */
    private final AppDatabase db = AppDatabase.create(RuntimeEnvironment.getApplication());

    private String stored() {
        // Runs the query on an io thread and blocks the test until it finishes, so the read stays
        // off the main thread the test runs on.
        PatternEntity p = db.patternDao().getPattern().subscribeOn(Schedulers.io()).blockingGet();
        // Null means no pattern is saved yet; a saved one comes back as dot indices joined by
        // dashes, such as "0-1-2-5".
        return p == null ? null : p.getPattern();
    }

    /** Pops started activities until the one for requestCode, waiting for background work. */
    private static Intent started(Activity a, int requestCode) throws Exception {
        // One-slot array, because the lambda can only write to an effectively final variable.
        Intent[] found = new Intent[1];
        TestUtil.waitFor(() -> {
            // Every poll pops one started activity, and any with a different request code is
            // thrown away, so launches seen before the match are lost to later checks.
            ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
            if (r != null && r.requestCode == requestCode) found[0] = r.intent;
            return found[0] != null;
        });
        return found[0];
    }

    private static AbstractLockScreenBinding binding(Activity a) {
        // The content frame's first child is the root of the inflated layout, and both lock
        // screens bind that root to the same binding class.
        return DataBindingUtil.getBinding(((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static void touch(PatternLockView v, int action, int dot) {
        // Maps a dot in the 3x3 grid, numbered row by row, to the centre of its cell: dot 5 is
        // column 2, row 1, so x = 2.5 * width / 3 and y = 1.5 * height / 3.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                (dot % 3 + .5f) * v.getWidth() / 3, (dot / 3 + .5f) * v.getHeight() / 3, 0));
    }

    private static void draw(Activity a, int... dots) {
        PatternLockView v = binding(a).patternLockView;
        // The first dot is DOWN, the last is UP and any between are MOVE, so draw(a, 0, 3, 6) is
        // DOWN on 0, MOVE to 3, UP on 6; a single dot only presses and never lifts.
        for (int i = 0; i < dots.length; i++)
            touch(v, i == 0 ? MotionEvent.ACTION_DOWN
                    : i == dots.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, dots[i]);
    }

    private static String title(Activity a) {
        return binding(a).textViewTitle.getText().toString();
    }

    @Test
    public void firstPatternDrawnTwiceIsStored() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no pattern saved, the main screen asks for a new one with request code 2002.
        Intent request = started(main, 2002);
        Activity create = Robolectric.buildActivity(CreateNewPatternActivity.class, request).setup().get();
        // The first draw only moves to the confirm step, with its title.
        draw(create, 0, 1, 2, 5);
        assertEquals(create.getString(R.string.lock_title_confirm), title(create));
        draw(create, 0, 1, 2, 5);
        TestUtil.waitFor(create::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(create).getResultCode());
        assertEquals("0-1-2-5", stored());

        // The stored pattern's count reaches MainActivity: it must not ask to unlock now.
        TestUtil.waitFor(() -> !MainActivity.getViewModel(main).getPatternCreateNeed().getValue());
        // Passes the lock screen's OK result back; the main screen must stay open.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        assertFalse(main.isFinishing());
        // Drains every launch the main screen made; none may be the unlock request 2003.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(main).getNextStartedActivityForResult()) != null; )
            assertNotEquals(2003, r.requestCode);
    }

    @Test
    public void differentSecondDrawStartsOver() throws Exception {
        Activity create = Robolectric.buildActivity(CreateNewPatternActivity.class,
                CreateNewPatternActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "TYPE_PATTERN"))
                .setup().get();
        draw(create, 0, 1, 2, 5);
        // A second draw that differs from the first sends the screen back to the first step.
        draw(create, 0, 3, 6);
        // So this draw counts as a new first pattern: the title asks for confirmation again and
        // nothing is saved.
        draw(create, 0, 3, 6);
        assertEquals(create.getString(R.string.lock_title_confirm), title(create));
        assertFalse(create.isFinishing());
        assertNull(stored());
    }

    @Test
    public void storedPatternUnlocksWrongOneStays() throws Exception {
        // Seeds a saved pattern so the main screen asks to unlock (2003) instead of asking for a
        // new pattern.
        db.patternDao().savePattern(new PatternEntity("0-1-2-5")).subscribeOn(Schedulers.io()).blockingAwait();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Intent request = started(main, 2003);
        Activity unlock = Robolectric.buildActivity(OverlayValidationActivity.class, request).setup().get();
        draw(unlock, 0, 3, 6);
        // The check finishes after the draw returns, so the wrong title is polled for instead of
        // asserted at once.
        TestUtil.waitFor(() -> title(unlock).equals(unlock.getString(R.string.lock_title_wrong)));
        assertFalse(unlock.isFinishing());
        draw(unlock, 0, 1, 2, 5);
        TestUtil.waitFor(unlock::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());

        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        // The OK result marks the view model validated, which the recreate below relies on.
        assertTrue(MainActivity.getViewModel(main).isValidated());
        assertFalse(main.isFinishing());
        // Validated: a rotation does not ask again.
        MainActivity rotated = controller.recreate().get();
        // Runs work posted by the recreated activity so any launch it makes has been recorded
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowActivity.IntentForResult r; (r = shadowOf(rotated).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(2003, r.requestCode);
        }
    }

    @Test
    public void backOnEitherLockScreenClosesMain() throws Exception {
        // Order matters: the first pass has no saved pattern and gets 2002, and the save at the
        // end of that pass makes the second main screen ask for 2003.
        for (int code : new int[] {2002, 2003}) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Intent request = started(main, code);
            // Picks the screen that handles each request code, matching the launch the main screen
            // made.
            Class<? extends Activity> screen =
                    code == 2002 ? CreateNewPatternActivity.class : OverlayValidationActivity.class;
            Activity lock = Robolectric.buildActivity(screen, request).setup().get();
            lock.onBackPressed();
            assertTrue(lock.isFinishing());
            // Back leaves the lock screen with RESULT_CANCELED instead of OK.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(lock).getResultCode());
            shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
            // A cancelled lock screen result makes the main screen finish too.
            assertTrue(main.isFinishing());
            db.patternDao().savePattern(new PatternEntity("0-1-2-5")).subscribeOn(Schedulers.io()).blockingAwait();
        }
    }

    /** Stealth on hides the path being drawn; off shows it (pixel between dots 0 and 1). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void stealthModeHidesDrawnPath() {
        // Stealth is set before the screen is built, so the view is created already hiding the
        // path.
        new UserPreferencesRepository(RuntimeEnvironment.getApplication()).setStealthMode(true);
        Activity unlock = Robolectric.buildActivity(OverlayValidationActivity.class,
                OverlayValidationActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "x")).setup().get();
        AbstractLockScreenBinding b = binding(unlock);
        touch(b.patternLockView, MotionEvent.ACTION_DOWN, 0);
        // No UP is sent, so the gesture is still in progress and the line from dot 0 toward dot 1
        // is what gets drawn.
        touch(b.patternLockView, MotionEvent.ACTION_MOVE, 1);
        assertNotEquals(0xFFF2A900, pathPixel(b.patternLockView));

        new UserPreferencesRepository(RuntimeEnvironment.getApplication()).setStealthMode(false);
        // Rebinding makes the layout read the setting again; without it the view keeps the stealth
        // state it had when the screen was created.
        b.invalidateAll();
        b.executePendingBindings();
        // With stealth off, the same pixel must be the colour the stealth-on check above said it
        // must not be.
        assertEquals(0xFFF2A900, pathPixel(b.patternLockView));
    }

    private static int pathPixel(PatternLockView v) {
        // Native graphics mode lets the view draw real pixels into this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        // Samples the point halfway between the centres of dots 0 and 1: with width 300, dot 0 is
        // at x = 50, dot 1 at x = 150, and x = 100 is on the line; y = height / 6 is the first
        // row's centre.
        return bitmap.getPixel(v.getWidth() / 3, v.getHeight() / 6);
    }
}
