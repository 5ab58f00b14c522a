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

/**
 * Each static method makes one direct platform call with no API-level check. Callers must guard
 * each call against the running platform version themselves.
 */
public abstract class AndroidCompat2 {
    public static void noOp() {
    }

    /**
     * The platform returns null before the handshake has settled the protocol, and an empty string
     * when none was negotiated.
     */
    public static String getApplicationProtocol(SSLSocket socket) {
        String applicationProtocol;
        applicationProtocol = socket.getApplicationProtocol();
        return applicationProtocol;
    }

    /**
     * The array order is the preference order offered during ALPN negotiation.
     */
    public static void setApplicationProtocols(SSLParameters parameters, String[] protocols) {
        parameters.setApplicationProtocols(protocols);
    }

    /**
     * Throws ClassCastException when obj is not a PerformancePoint.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint toPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createHdPerformancePoint() {
        // This is 1280 by 720 pixels at 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint;
        performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
        return performancePoint;
    }

    /**
     * effectId must be one of the VibrationEffect EFFECT_ constants.
     */
    public static VibrationEffect createPredefinedVibration(int effectId) {
        VibrationEffect createPredefined;
        createPredefined = VibrationEffect.createPredefined(effectId);
        return createPredefined;
    }

    public static List getSmartActions(NotificationListenerService.Ranking ranking) {
        List smartActions;
        smartActions = ranking.getSmartActions();
        return smartActions;
    }

    public static List getSmartReplies(NotificationListenerService.Ranking ranking) {
        List smartReplies;
        smartReplies = ranking.getSmartReplies();
        return smartReplies;
    }

    public static TextClassifier.EntityConfig.Builder newEntityConfigBuilder() {
        TextClassifier.EntityConfig.Builder builder;
        builder = new TextClassifier.EntityConfig.Builder();
        return builder;
    }

    /**
     * This setter and the following ones return the builder, so calls can be chained.
     */
    public static TextClassifier.EntityConfig.Builder setEntityHints(TextClassifier.EntityConfig.Builder builder, Collection collection) {
        TextClassifier.EntityConfig.Builder hints;
        hints = builder.setHints(collection);
        return hints;
    }

    public static TextClassifier.EntityConfig.Builder setEntityIncludedTypes(TextClassifier.EntityConfig.Builder builder, Collection collection) {
        TextClassifier.EntityConfig.Builder includedTypes;
        includedTypes = builder.setIncludedTypes(collection);
        return includedTypes;
    }

    public static TextClassifier.EntityConfig.Builder setEntityExcludedTypes(TextClassifier.EntityConfig.Builder builder, Collection collection) {
        TextClassifier.EntityConfig.Builder excludedTypes;
        excludedTypes = builder.setExcludedTypes(collection);
        return excludedTypes;
    }

    public static TextClassifier.EntityConfig.Builder includeClassifierTypes(TextClassifier.EntityConfig.Builder builder, boolean include) {
        TextClassifier.EntityConfig.Builder includeTypesFromTextClassifier;
        includeTypesFromTextClassifier = builder.includeTypesFromTextClassifier(include);
        return includeTypesFromTextClassifier;
    }

    /**
     * This only adds the detection to the builder. The caller still has to build the policy and
     * apply it.
     */
    public static void enableCredentialProtectionDetection(StrictMode.VmPolicy.Builder builder) {
        builder.detectCredentialProtectedWhileLocked();
    }

    public static void registerLifecycleCallbacks(Activity activity, ActivityLifecycleObserver callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    public static boolean isCodecAlias(MediaCodecInfo mediaCodecInfo) {
        boolean isAlias;
        isAlias = mediaCodecInfo.isAlias();
        return isAlias;
    }

    public static boolean isHardwareCodec(MediaCodecInfo mediaCodecInfo) {
        boolean isHardwareAccelerated;
        isHardwareAccelerated = mediaCodecInfo.isHardwareAccelerated();
        return isHardwareAccelerated;
    }

    public static boolean isSoftwareOnly(MediaCodecInfo mediaCodecInfo) {
        boolean isSoftwareOnly;
        isSoftwareOnly = mediaCodecInfo.isSoftwareOnly();
        return isSoftwareOnly;
    }

    public static boolean isVendorCodec(MediaCodecInfo mediaCodecInfo) {
        boolean isVendor;
        isVendor = mediaCodecInfo.isVendor();
        return isVendor;
    }

    public static List getSupportedPerformancePoints(MediaCodecInfo.VideoCapabilities videoCapabilities) {
        List supportedPerformancePoints;
        supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
        return supportedPerformancePoints;
    }

    /**
     * Returns true when a codec that supports performancePoint can also handle other. The argument
     * order matters.
     */
    public static boolean coversPoint(MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint, MediaCodecInfo.VideoCapabilities.PerformancePoint other) {
        boolean covers;
        covers = performancePoint.covers(other);
        return covers;
    }

    public static boolean isImportanceUserSet(NotificationChannel notificationChannel) {
        boolean hasUserSetImportance;
        hasUserSetImportance = notificationChannel.hasUserSetImportance();
        return hasUserSetImportance;
    }

    /**
     * Throws ClassCastException when obj is not a RoleManager.
     */
    public static RoleManager asRoleManager(Object obj) {
        return (RoleManager) obj;
    }

    public static boolean isHomeRoleAvailable(RoleManager roleManager) {
        boolean isRoleAvailable;
        // These three methods all use the same HOME role name, so changing one means changing all
        // three.
        isRoleAvailable = roleManager.isRoleAvailable("android.app.role.HOME");
        return isRoleAvailable;
    }

    public static boolean isHomeRoleHeld(RoleManager roleManager) {
        boolean isRoleHeld;
        isRoleHeld = roleManager.isRoleHeld("android.app.role.HOME");
        return isRoleHeld;
    }

    /**
     * The returned intent has to be launched by the caller; this method only builds it.
     */
    public static Intent createHomeRoleRequestIntent(RoleManager roleManager) {
        Intent createRequestRoleIntent;
        createRequestRoleIntent = roleManager.createRequestRoleIntent("android.app.role.HOME");
        return createRequestRoleIntent;
    }

    /**
     * Returns an AppOpsManager mode constant, such as MODE_ALLOWED, rather than throwing when the
     * operation is denied.
     */
    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int uid, String packageName) {
        int unsafeCheckOpNoThrow;
        unsafeCheckOpNoThrow = appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", uid, packageName);
        return unsafeCheckOpNoThrow;
    }

    public static View createInflatedView(LayoutInflater layoutInflater, Context context, String name, AttributeSet attrs) throws ClassNotFoundException {
        // A null prefix means name must be a fully qualified class name. A missing class throws
        // ClassNotFoundException.
        return layoutInflater.createView(context, name, null, attrs);
    }

    public static Uri getDownloadsContentUri() {
        // This is the Downloads collection on the primary external volume.
        return MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    }
}
