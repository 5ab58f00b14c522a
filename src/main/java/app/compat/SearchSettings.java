package app.compat;

import android.content.SharedPreferences;

/** Which profiles search covers: the setting SEARCH_PROFILE_<type>, on unless turned off. */
public class SearchSettings {
    public final SharedPreferences prefs;

    public SearchSettings(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isEnabled(ProfileType type) {
        return prefs.getBoolean("dralalio.launcher.key.SEARCH_PROFILE_" + type.name(), true);
    }
}
