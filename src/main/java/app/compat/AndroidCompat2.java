/*
 * Static wrappers that each pass their arguments to one Android or javax.net.ssl call and return
 * its result unchanged. They cover TLS application-protocol negotiation, codec performance points
 * and codec properties, predefined vibrations, notification smart actions, text-classifier entity
 * configs, StrictMode, the home role, usage-stats app ops, view inflation and the Downloads
 * collection. No state is kept between calls, so the methods can be called in any order.
 */
package app.compat;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.net.Uri;
import android.os.StrictMode;
import android.os.VibrationEffect;
import android.provider.MediaStore;
import android.service.notification.NotificationListenerService;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.textclassifier.TextClassifier;

import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public abstract class AndroidCompat2 {
    public static void noOp() {
    }

    /**
     * Returns the protocol agreed through ALPN on this socket, or null while the handshake has not
     * yet settled whether one will be used.
     */
    public static String getApplicationProtocol(SSLSocket socket) {
        return socket.getApplicationProtocol();
    }

    /**
     * The array order is the preference order offered during ALPN negotiation.
     */
    public static void setApplicationProtocols(SSLParameters parameters, String[] protocols) {
        parameters.setApplicationProtocols(protocols);
    }

    /**
     * Unchecked downcast: a non-PerformancePoint argument throws ClassCastException, while null
     * passes through as null.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint toPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    /**
     * 1280x720 at 60 fps is 921,600 pixels per frame and 55,296,000 pixels per second, which
     * coversPoint can compare against a codec's supported points.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createHdPerformancePoint() {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    /**
     * effectId is expected to be one of the VibrationEffect.EFFECT_* constants.
     */
    public static VibrationEffect createPredefinedVibration(int effectId) {
        return VibrationEffect.createPredefined(effectId);
    }

    /**
     * Raw List of the notification's system-generated actions, returned as the ranking gives it.
     */
    public static List getSmartActions(NotificationListenerService.Ranking ranking) {
        return ranking.getSmartActions();
    }

    public static List getSmartReplies(NotificationListenerService.Ranking ranking) {
        return ranking.getSmartReplies();
    }

    public static TextClassifier.EntityConfig.Builder newEntityConfigBuilder() {
        return new TextClassifier.EntityConfig.Builder();
    }

    /**
     * These builder setters return the same builder, so calls can be chained before build().
     */
    public static TextClassifier.EntityConfig.Builder setEntityHints(TextClassifier.EntityConfig.Builder builder, Collection collection) {
        return builder.setHints(collection);
    }

    public static TextClassifier.EntityConfig.Builder setEntityIncludedTypes(TextClassifier.EntityConfig.Builder builder, Collection collection) {
        return builder.setIncludedTypes(collection);
    }

    public static TextClassifier.EntityConfig.Builder setEntityExcludedTypes(TextClassifier.EntityConfig.Builder builder, Collection collection) {
        return builder.setExcludedTypes(collection);
    }

    public static TextClassifier.EntityConfig.Builder includeClassifierTypes(TextClassifier.EntityConfig.Builder builder, boolean include) {
        return builder.includeTypesFromTextClassifier(include);
    }

    /**
     * Changes the builder in place; the caller still has to build the policy and install it.
     */
    public static void enableCredentialProtectionDetection(StrictMode.VmPolicy.Builder builder) {
        builder.detectCredentialProtectedWhileLocked();
    }

    /**
     * Registers for lifecycle events of this one activity only, not the whole application; the
     * observer must implement Activity.ActivityLifecycleCallbacks.
     */
    public static void registerLifecycleCallbacks(Activity activity, ActivityLifecycleObserver callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    public static boolean isCodecAlias(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isAlias();
    }

    public static boolean isHardwareCodec(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isHardwareAccelerated();
    }

    public static boolean isSoftwareOnly(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isSoftwareOnly();
    }

    public static boolean isVendorCodec(MediaCodecInfo mediaCodecInfo) {
        return mediaCodecInfo.isVendor();
    }

    public static List getSupportedPerformancePoints(MediaCodecInfo.VideoCapabilities videoCapabilities) {
        return videoCapabilities.getSupportedPerformancePoints();
    }

    /**
     * True when the codec point can handle the other point's frame size and frame rate, for
     * example a supported point checked against createHdPerformancePoint().
     */
    public static boolean coversPoint(MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint, MediaCodecInfo.VideoCapabilities.PerformancePoint other) {
        return performancePoint.covers(other);
    }

    public static boolean isImportanceUserSet(NotificationChannel notificationChannel) {
        return notificationChannel.hasUserSetImportance();
    }

    /**
     * Unchecked downcast, usually applied to the result of Context.getSystemService.
     */
    public static RoleManager asRoleManager(Object obj) {
        return (RoleManager) obj;
    }

    public static boolean isHomeRoleAvailable(RoleManager roleManager) {
        boolean isRoleAvailable;
        // The literal equals RoleManager.ROLE_HOME, so this checks the same role as isHomeRoleHeld
        // and createHomeRoleRequestIntent.
        isRoleAvailable = roleManager.isRoleAvailable("android.app.role.HOME");
        return isRoleAvailable;
    }

    public static boolean isHomeRoleHeld(RoleManager roleManager) {
        return roleManager.isRoleHeld(RoleManager.ROLE_HOME);
    }

    /**
     * The Intent is meant to be started for a result; the result code reports whether the user
     * granted the role.
     */
    public static Intent createHomeRoleRequestIntent(RoleManager roleManager) {
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME);
    }

    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int uid, String packageName) {
        // Returns an AppOpsManager MODE_* value such as MODE_ALLOWED; the NoThrow variant reports
        // MODE_ERRORED instead of throwing when uid and package do not match.
        return appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName);
    }

    public static View createInflatedView(LayoutInflater layoutInflater, Context context, String name, AttributeSet attrs) throws ClassNotFoundException {
        // The prefix is null, so name must be a fully qualified View class name, otherwise
        // ClassNotFoundException is thrown.
        return layoutInflater.createView(context, name, null, attrs);
    }

    public static Uri getDownloadsContentUri() {
        // Content URI of the Downloads collection on the primary external storage volume.
        return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    }
}
