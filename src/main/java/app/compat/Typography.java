package app.compat;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

/** The home screen's fonts and their sizes. */
public class Typography {
    private final Context context;
    private final SharedPreferences prefs;
    public Typeface typeface = Typeface.DEFAULT;

    public Typography(Context context, SharedPreferences prefs) {
        this.context = context;
        this.prefs = prefs;
    }

    /** The scale of the primary (else secondary) font, uppercase or not, times the system font scale. */
    public TextMetrics measure(boolean primary, boolean uppercase) {
        String key = "dralalio.launcher.key.FONT_SCALE_" + (primary ? "PRIMARY" : "SECONDARY") + (uppercase ? "_UPPERCASE" : "");
        return new TextMetrics(prefs.getFloat(key, 1f) * context.getResources().getConfiguration().fontScale);
    }
}
