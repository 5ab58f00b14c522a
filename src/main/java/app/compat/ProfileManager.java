/*
 * Wraps the app's preferences for the sync switch and the last-active time, and owns one
 * ProfileSession built from the context, which reads the "session" preferences.
 */
package app.compat;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's profile: its session, sync switch and last activity. */
public class ProfileManager {
    private final SharedPreferences prefs;
    private final ProfileSession session;

    public ProfileManager(Context context, SharedPreferences prefs) {
        this.prefs = prefs;
        this.session = new ProfileSession(context);
    }

    public ProfileSession getSession() {
        return session;
    }

    public boolean isSyncEnabled() {
        // Sync counts as on while the key has never been written.
        return prefs.getBoolean("dralalio.launcher.key.SYNC_ENABLED", true);
    }

    public void setSyncEnabled(boolean enabled) {
        // apply updates the in-memory value at once and writes to disk in the background.
        prefs.edit().putBoolean("dralalio.launcher.key.SYNC_ENABLED", enabled).apply();
    }

    /** Records that the user is active now. */
    public void markActive() {
        prefs.edit().putLong("dralalio.launcher.key.LAST_ACTIVE", System.currentTimeMillis()).apply();
    }
}
