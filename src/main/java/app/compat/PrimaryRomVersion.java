package app.compat;

import android.os.Build;

/** The system build's display version. */
public final class PrimaryRomVersion {
    private PrimaryRomVersion() {
    }

    public static String get() {
        return Build.DISPLAY;
    }
}
