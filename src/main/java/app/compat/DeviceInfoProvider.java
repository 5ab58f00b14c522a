package app.compat;

import android.app.ActivityManager;
import android.content.Context;

/** Facts about the device read once. */
public class DeviceInfoProvider {
    public final boolean lowRam;

    public DeviceInfoProvider(Context context) {
        ActivityManager am = context.getSystemService(ActivityManager.class);
        lowRam = am != null && am.isLowRamDevice();
    }
}
