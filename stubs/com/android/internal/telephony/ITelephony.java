package com.android.internal.telephony;

/**
 * Stands in for the hidden platform interface com.android.internal.telephony.ITelephony, which
 * the public android.jar does not contain. Only the member the app calls: ending the current call.
 */
public interface ITelephony {
    /**
     * The platform's AIDL interface also has a nested Stub for binding; this has none.
     */
    boolean endCall();
}
