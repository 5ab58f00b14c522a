package app.compat;

import android.content.SharedPreferences;

/** The crash-report settings: whether reports upload by themselves, and whether the user chose. */
public class CrashSettings {
    public static final String KEY_AUTO_UPLOAD = "dralalio.launcher.key.CRASH_AUTO_UPLOAD";
    public final SharedPreferences preferences;

    public CrashSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean isAutoUploadEnabled() {
        return preferences.getBoolean(KEY_AUTO_UPLOAD, false);
    }

    public boolean isUploadChoiceMade() {
        return preferences.contains(KEY_AUTO_UPLOAD);
    }
}
