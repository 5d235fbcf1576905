package com.crashlytics.android;

import android.util.Log;

/**
 * Stand-in for the crash-report service's client (not served here): reported exceptions go to
 * the log instead of a server.
 */
public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "logException", throwable);
    }
}
