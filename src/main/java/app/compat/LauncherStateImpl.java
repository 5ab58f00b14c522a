package app.compat;

import android.content.SharedPreferences;

/** The launcher's own state, in the app's preferences. */
public class LauncherStateImpl implements LauncherState {
    private final SharedPreferences preferences;

    public LauncherStateImpl(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** True once the service has told this client it is outdated. */
    public boolean isOutdated() {
        return preferences.getBoolean("dralalio.launcher.key.CLIENT_OUTDATED", false);
    }

    public void setSuppressLauncherPrompt(boolean suppress) {
        preferences.edit().putBoolean("dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT", suppress).apply();
    }
}
