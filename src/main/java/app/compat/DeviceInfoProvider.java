package app.compat;

import android.os.Build;

/** Device facts for stored records, and whether the device is low on RAM (read once). */
public class DeviceInfoProvider {
    public final boolean lowRam = DeviceModelProvider.isLowRam();

    public CrashMetadata metadataFor(String key) {
        return new CrashMetadata(key, DeviceInfo.deviceName());
    }

    /** The release channel of this build (its build type). */
    public String channelFor(String key) {
        return Build.TYPE;
    }
}
