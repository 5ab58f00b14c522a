package app.compat;

import android.os.Build;

/** The device this runs on; DeviceInfoImpl tells what it allows the launcher to do. */
public interface DeviceInfo {
    static String deviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
