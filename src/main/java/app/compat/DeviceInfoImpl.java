/*
 * Checks once, in the constructor, for a su binary at two system paths and for this app among the
 * active device admins. It then turns the lock-screen action on only when either is present and
 * the stored preference is true.
 */
package app.compat;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.List;

/** Root and device-admin access, and whether the lock-screen action is on. */
public class DeviceInfoImpl implements DeviceInfo {
    public boolean hasRoot;
    public boolean hasDeviceAdmin;
    public boolean lockScreenEnabled;

    public DeviceInfoImpl(Context context, SharedPreferences prefs) {
        hasRoot = new File("/system/xbin/su").exists() || new File("/system/bin/su").exists();
        DevicePolicyManager dpm = context.getSystemService(DevicePolicyManager.class);
        // With no DevicePolicyManager or no active admins, admins is null and hasDeviceAdmin stays
        // false.
        List<ComponentName> admins = dpm == null ? null : dpm.getActiveAdmins();
        if (admins != null) {
            for (ComponentName admin : admins) {
                hasDeviceAdmin |= admin.getPackageName().equals(context.getPackageName());
            }
        }
        // The preference alone turns nothing on. With neither su nor admin access,
        // lockScreenEnabled is false even if the stored flag is true.
        lockScreenEnabled = (hasRoot || hasDeviceAdmin)
                && prefs.getBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", false);
    }
}
