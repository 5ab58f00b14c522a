/*
 * Static one-line wrappers over Android platform calls for window metrics, install source,
 * vibration composition, process exit records, location, notification channels and accessibility
 * actions. Each method forwards its arguments and returns the platform result unchanged, except
 * where it fixes an argument or casts an Object. None of them keeps state, so they can be called
 * in any order.
 */
package app.compat;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.graphics.Outline;
import android.graphics.Path;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.ext.SdkExtensions;
import android.telephony.TelephonyDisplayInfo;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public abstract class PlatformApiKt {
    public static AccessibilityNodeInfo.AccessibilityAction getActionPressAndHold() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_PRESS_AND_HOLD;
    }

    public static Rect getBounds(WindowMetrics metrics) {
        return metrics.getBounds();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getActionImeEnter() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_IME_ENTER;
    }

    public static InstallSourceInfo getInstallSourceInfo(PackageManager manager) {
        try {
            // The package name is fixed, so this reports install details only for that one
            // package.
            return manager.getInstallSourceInfo("dralalio.launcher");
        } catch (Throwable thrown) {
            // Checked exceptions from the lookup, such as PackageManager.NameNotFoundException,
            // propagate unchanged without a throws clause; the throw keyword only satisfies flow
            // analysis, because sneakyThrow never returns.
            throw sneakyThrow(thrown);
        }
    }

    public static void addPrimitive(VibrationEffect.Composition composition, int primitiveId) {
        // Scale is fixed at 1.0, the full strength of the primitive.
        composition.addPrimitive(primitiveId, 1.0f);
    }

    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }

    public static String getInitiatingPackageName(InstallSourceInfo info) {
        return info.getInitiatingPackageName();
    }

    public static WindowMetrics getCurrentWindowMetrics(WindowManager manager) {
        return manager.getCurrentWindowMetrics();
    }

    public static String getReleaseOrCodename() {
        return Build.VERSION.RELEASE_OR_CODENAME;
    }

    public static long getExitTimestamp(ApplicationExitInfo info) {
        return info.getTimestamp();
    }

    public static void logExitInfo(ApplicationExitInfo info) {
        info.toString();
    }

    public static int getReason(ApplicationExitInfo info) {
        return info.getReason();
    }

    public static void addPrimitiveWithDelay(VibrationEffect.Composition composition, float scale, int delay) {
        // The primitive id is fixed at 1; only scale and delay come from the caller.
        composition.addPrimitive(1, scale, delay);
    }

    public static void getCurrentLocation(LocationManager manager, String provider, CancellationSignal cancellationSignal, Executor executor, Consumer callback) {
        manager.getCurrentLocation(provider, cancellationSignal, executor, callback);
    }

    public static VibrationEffect compose(VibrationEffect.Composition composition) {
        return composition.compose();
    }

    public static String getParentChannelId(NotificationChannel channel) {
        return channel.getParentChannelId();
    }

    public static WindowInsets getWindowInsets(WindowMetrics metrics) {
        return metrics.getWindowInsets();
    }

    public static void addPrimitiveWithScaleAndDelay(VibrationEffect.Composition composition, int primitiveId, float scale, int delay) {
        composition.addPrimitive(primitiveId, scale, delay);
    }

    public static InputStream getTraceInputStream(ApplicationExitInfo info) throws IOException {
        return info.getTraceInputStream();
    }

    public static List getHistoricalProcessExitReasons(ActivityManager manager) {
        // A null package selects the caller's own package, and 0 for pid and for the limit means
        // every process and no cap on entries.
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static int getOverrideNetworkType(TelephonyDisplayInfo info) {
        return info.getOverrideNetworkType();
    }

    public static InstallSourceInfo asInstallSourceInfo(Object value) {
        // Plain cast: a value of another type throws ClassCastException, and null passes through.
        return (InstallSourceInfo) value;
    }

    public static void setOutlinePath(Outline outline, Path path) {
        outline.setPath(path);
    }

    public static int[] areEffectsSupported(Vibrator vibrator, int[] effectIds) {
        // The result holds one entry per requested id, in the same order.
        return vibrator.areEffectsSupported(effectIds);
    }

    public static ApplicationExitInfo asApplicationExitInfo(Object value) {
        return (ApplicationExitInfo) value;
    }

    public static String getInstallingPackageName(InstallSourceInfo info) {
        return info.getInstallingPackageName();
    }

    public static String getOriginatingPackageName(InstallSourceInfo info) {
        return info.getOriginatingPackageName();
    }

    public static boolean[] arePrimitivesSupported(Vibrator vibrator, int[] primitiveIds) {
        // The result holds one flag per requested primitive id, in the same order.
        return vibrator.arePrimitivesSupported(primitiveIds);
    }

    public static int getSdkExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    public static VibrationEffect.Composition startComposition() {
        return VibrationEffect.startComposition();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; at
        // the call site T is inferred as RuntimeException, so no throws clause is needed there.
        throw (T) thrown;
    }
}
