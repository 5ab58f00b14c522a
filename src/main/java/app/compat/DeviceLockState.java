package app.compat;

import android.content.Context;
import android.os.Build;
import android.os.UserManager;

/** The device's lock state. */
public final class DeviceLockState {
    private DeviceLockState() {
    }

    /** True where storage is locked until the user unlocks (API 24 on). */
    public static boolean isLockAware() {
        return Build.VERSION.SDK_INT >= 24;
    }

    public static boolean isUserUnlocked(Context context) {
        UserManager userManager = (UserManager) context.getSystemService(Context.USER_SERVICE);
        return userManager == null || userManager.isUserUnlocked();
    }
}
