package app.compat;

import android.content.SharedPreferences;

/**
 * Search settings: which profiles search covers (the setting SEARCH_PROFILE_<type>, on unless
 * turned off), and the user profile whose apps it names.
 */
public class SearchSettings {
    public final SharedPreferences prefs;
    public final ProfileHandle handle;

    public SearchSettings(SharedPreferences prefs) {
        this.prefs = prefs;
        this.handle = null;
    }

    public SearchSettings(ProfileHandle handle) {
        this.prefs = null;
        this.handle = handle;
    }

    public boolean isEnabled(ProfileType type) {
        return prefs.getBoolean("dralalio.launcher.key.SEARCH_PROFILE_" + type.name(), true);
    }

    public ProfileHandle getHandle() {
        return handle;
    }
}
