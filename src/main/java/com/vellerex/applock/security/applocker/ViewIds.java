package com.vellerex.applock.security.applocker;

/**
 * View ids of the add-to-blacklist dialog that its listeners look up.
 */
public final class ViewIds {
    public static final int textViewStartTime = R.id.textViewStartTime;
    public static final int textViewEndTime = R.id.textViewEndTime;
    public static final int editTextName = R.id.editTextName;
    public static final int editTextPhoneNumber = R.id.editTextPhoneNumber;

    private ViewIds() {
    }
}
