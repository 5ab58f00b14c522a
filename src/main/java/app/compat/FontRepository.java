package app.compat;

import android.content.SharedPreferences;

/** The fonts the user chose. */
public class FontRepository {
    private final SharedPreferences prefs;

    public FontRepository(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The family name of the primary font. */
    public String getPrimaryFont() {
        return prefs.getString("dralalio.launcher.key.FONT_PRIMARY", "sans-serif");
    }
}
