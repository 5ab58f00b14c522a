package app.compat;

import android.os.Build;

/** The device this runs on. */
public class DeviceInfo {
    public static String deviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
