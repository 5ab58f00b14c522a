package app.compat;

import android.os.Build;

/** Feature flags fixed by the platform version. */
public final class BuildFlags {
    /** Notifications need the POST_NOTIFICATIONS permission (Android 13 on). */
    public static final boolean notificationsSupported = Build.VERSION.SDK_INT >= 33;

    private BuildFlags() {
    }
}
