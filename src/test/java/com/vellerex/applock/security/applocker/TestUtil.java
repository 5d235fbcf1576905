/*
 * Robolectric test helpers. waitFor polls a condition while draining the main looper. tapWord
 * checks a button's text label and then taps the label's centre with real touch events.
 */
package com.vellerex.applock.security.applocker;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.concurrent.Callable;

/**
 * Waits for work the app hands to background threads (Room, io scheduler) and posts back to the
 * main looper.
 */
public final class TestUtil {

    private TestUtil() {
    }

    /** Runs the main looper until the condition holds; fails after five seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is five seconds from the call, and the condition is always checked before
        // the deadline can fail the wait.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Runs the results that background work posted to the main looper, so the condition
            // can see them.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            // Gives background threads time to work before the next check.
            Thread.sleep(20);
        }
    }

    /**
     * Taps the middle of the word drawn over an image button, as a person would, after checking that
     * the word names the button and lies on it.
     */
    public static void tapWord(View button) {
        // The label must be the second child of the button's parent.
        TextView word = (TextView) ((ViewGroup) button.getParent()).getChildAt(1);
        assertEquals(button.getContentDescription(), word.getText().toString());
        assertTrue(word.isShown() && word.getWidth() <= button.getWidth());
        int[] at = new int[2];
        word.getLocationInWindow(at);
        // These are window coordinates of the label's centre. Dispatching from the root view sends
        // the touch to whatever view lies on top at that point, so the tap reaches the button only
        // if touches there get through to it.
        float x = at[0] + word.getWidth() / 2f;
        float y = at[1] + word.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same time and point make a tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            word.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        }
        // A view posts its click on touch up, so idling the looper runs the click handler before
        // the method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
