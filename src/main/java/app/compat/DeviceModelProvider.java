package app.compat;

import android.app.ActivityManager;

/** Device model facts read each time they are asked. */
public final class DeviceModelProvider {
    private DeviceModelProvider() {
    }

    public static boolean isLowRam() {
        return ActivityManager.isLowRamDeviceStatic();
    }
}
