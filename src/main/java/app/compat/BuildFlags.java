package app.compat;

import android.os.Build;

/** Feature and platform flags. */
public final class BuildFlags {
    /** Notification channels exist (API 26 on). */
    public static boolean enabled = Build.VERSION.SDK_INT >= 26;

    private BuildFlags() {
    }
}
