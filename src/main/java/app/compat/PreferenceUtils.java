package app.compat;

import android.content.SharedPreferences;

/** Helpers for SharedPreferences values. */
public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    /** Flips the boolean under key (defaultValue when unset), stores it and returns the new value. */
    public static boolean toggle(SharedPreferences prefs, String key, boolean defaultValue, boolean commit) {
        boolean value = !prefs.getBoolean(key, defaultValue);
        SharedPreferences.Editor editor = prefs.edit().putBoolean(key, value);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
        return value;
    }
}
