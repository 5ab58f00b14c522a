/*
 * Writes the home screen's debug-mode switch into the preferences the helper is given.
 */
package app.compat;

import android.content.SharedPreferences;

/** The home screen's UI switches. */
public class UiHelper {
    private final SharedPreferences prefs;

    public UiHelper(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setDebugMode(boolean enabled) {
        // apply() updates memory at once and writes to disk later.
        prefs.edit().putBoolean("dralalio.launcher.key.DEBUG_MODE", enabled).apply();
    }
}
