package app.compat;

import android.os.Build;

/** The system build's incremental version. */
public final class SecondaryRomVersion {
    private SecondaryRomVersion() {
    }

    public static String get() {
        return Build.VERSION.INCREMENTAL;
    }
}
