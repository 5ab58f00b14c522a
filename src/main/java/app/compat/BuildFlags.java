package app.compat;

import android.os.Build;

/** Features of this build and of the platform. */
public final class BuildFlags {
    /** Notification channels exist (API 26 on). */
    public static boolean enabled = Build.VERSION.SDK_INT >= 26;
    /** Custom icons: the upgrade to the reworked CustomIcon table keeps the chosen icons. */
    public static boolean ENABLE_CUSTOM_ICON = true;

    private BuildFlags() {
    }
}
