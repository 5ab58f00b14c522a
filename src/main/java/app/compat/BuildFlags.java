package app.compat;

import android.os.Build;

/** Features of this build and of the platform version. */
public final class BuildFlags {
    /** Notification channels exist (API 26 on). */
    public static boolean enabled = Build.VERSION.SDK_INT >= 26;
    /** Custom icons: the upgrade to the reworked CustomIcon table keeps the chosen icons. */
    public static boolean ENABLE_CUSTOM_ICON = true;
    /** Notifications need the POST_NOTIFICATIONS permission (Android 13 on). */
    public static final boolean notificationsSupported = Build.VERSION.SDK_INT >= 33;
    /** The notification listener integration (dots, previews). */
    public static boolean notificationIntegration = true;
    /** Gesture navigation exists from Android 10. */
    public static boolean gestureNavigation = Build.VERSION.SDK_INT >= 29;
    public static boolean gestureNavHidden = false;
    /** Private space, searched by its label, exists from Android 15. */
    public static boolean searchEnabled = Build.VERSION.SDK_INT >= 35;
    public static boolean supportsBatteryOptimization = Build.VERSION.SDK_INT >= 23;

    private BuildFlags() {
    }
}
