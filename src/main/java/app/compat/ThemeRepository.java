package app.compat;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

/** The theme the user chose. */
public class ThemeRepository {
    private final SharedPreferences prefs;

    public ThemeRepository(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The night mode, as AppCompatDelegate names it. */
    public int getNightMode() {
        return prefs.getInt("dralalio.launcher.key.THEME_NIGHT_MODE", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
