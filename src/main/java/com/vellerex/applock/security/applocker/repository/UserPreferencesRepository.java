package com.vellerex.applock.security.applocker.repository;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's lock settings: stealth mode, fingerprint, catching intruders and the lock-screen
 * background. The preferences are opened on first use; release drops them until the next use.
 */
public class UserPreferencesRepository {
    private static final String PREFERENCES_NAME = "user_preferences";
    private static final String KEY_STEALTH_MODE = "stealth_mode";
    private static final String KEY_FINGERPRINT = "fingerprint";
    private static final String KEY_CATCH_INTRUDERS = "catch_intruders";
    private static final String KEY_BACKGROUND = "background";

    private final Context context;
    private SharedPreferences preferences;

    public UserPreferencesRepository(Context context) {
        this.context = context;
    }

    private SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public boolean isStealthMode() {
        return getPreferences().getBoolean(KEY_STEALTH_MODE, false);
    }

    public void setStealthMode(boolean enabled) {
        getPreferences().edit().putBoolean(KEY_STEALTH_MODE, enabled).apply();
    }

    public boolean isFingerprintEnabled() {
        return getPreferences().getBoolean(KEY_FINGERPRINT, false);
    }

    public void setFingerprintEnabled(boolean enabled) {
        getPreferences().edit().putBoolean(KEY_FINGERPRINT, enabled).apply();
    }

    public boolean isCatchIntrudersEnabled() {
        return getPreferences().getBoolean(KEY_CATCH_INTRUDERS, false);
    }

    public void setCatchIntrudersEnabled(boolean enabled) {
        getPreferences().edit().putBoolean(KEY_CATCH_INTRUDERS, enabled).apply();
    }

    /** Index of the chosen lock-screen background, or -1 when none was chosen. */
    public int getBackground() {
        return getPreferences().getInt(KEY_BACKGROUND, -1);
    }

    public void setBackground(int background) {
        getPreferences().edit().putInt(KEY_BACKGROUND, background).apply();
    }

    public void release() {
        preferences = null;
    }
}
