/*
 * Maps the device manufacturer to that vendor's battery or autostart settings activity and returns
 * an explicit Intent for it, or null for any other maker.
 */
package app.compat;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import java.util.Locale;

/** The device maker's battery or autostart settings screen, for the makers that have one. */
public final class BatteryIntents {
    private BatteryIntents() {
    }

    public static Intent findSettingsIntent() {
        String pkg;
        String cls;
        // Lower-cased with Locale.ROOT so matching ignores case and the user's locale, e.g.
        // "Xiaomi" becomes "xiaomi".
        switch (Build.MANUFACTURER.toLowerCase(Locale.ROOT)) {
            case "xiaomi":
                pkg = "com.miui.securitycenter";
                cls = "com.miui.permcenter.autostart.AutoStartManagementActivity";
                break;
            case "huawei":
                pkg = "com.huawei.systemmanager";
                cls = "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity";
                break;
            case "samsung":
                pkg = "com.samsung.android.lool";
                cls = "com.samsung.android.sm.ui.battery.BatteryActivity";
                break;
            default:
                // Callers must handle null; the target is not checked against installed packages,
                // so starting it can throw ActivityNotFoundException.
                return null;
        }
        return new Intent().setComponent(new ComponentName(pkg, cls));
    }
}
