package app.compat;

import android.os.Build;

/** Features of this build. */
public final class BuildFlags {
    /** Custom icons: the upgrade to the reworked CustomIcon table keeps the chosen icons. */
    public static boolean ENABLE_CUSTOM_ICON = true;
    /** Notifications need the POST_NOTIFICATIONS permission (Android 13 on). */
    public static final boolean notificationsSupported = Build.VERSION.SDK_INT >= 33;

    private BuildFlags() {
    }
}
