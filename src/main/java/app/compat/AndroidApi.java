/*
 * Gathers static one-line wrappers over Android platform types: building and reading content info,
 * app domain verification, vibrator and audio profile access, media log session ids, window
 * rounded corners, widget provider sizes and wallpaper colour hints. Each method makes a single
 * platform call, field read, cast or class-literal reference, keeps no state and adds no checks,
 * so platform exceptions and null results reach the caller unchanged. The class is abstract and
 * has only static members, so it is used without instances.
 */
package app.compat;

import android.app.WallpaperColors;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ClipData;
import android.content.pm.PackageManager;
import android.content.pm.verify.domain.DomainVerificationManager;
import android.content.pm.verify.domain.DomainVerificationUserState;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import java.util.Map;

public abstract class AndroidApi {
    /**
     * Start of the ContentInfo sequence: create the builder here, apply the setContentInfo*
     * setters below, then call buildContentInfo; the setters change the builder and return
     * nothing.
     */
    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int source) {
        return new ContentInfo.Builder(clipData, source);
    }

    public static ContentInfo buildContentInfo(ContentInfo.Builder builder) {
        return builder.build();
    }

    /**
     * PackageManager.NameNotFoundException from the platform propagates when the package is not
     * found.
     */
    public static DomainVerificationUserState getDomainVerificationUserState(DomainVerificationManager domainVerificationManager, String packageName) throws PackageManager.NameNotFoundException {
        return domainVerificationManager.getDomainVerificationUserState(packageName);
    }

    /**
     * An unchecked cast: any other type raises ClassCastException, while null passes through as
     * null; the other as* methods behave the same way.
     */
    public static VibratorManager asVibratorManager(Object obj) {
        return (VibratorManager) obj;
    }

    public static DomainVerificationManager asDomainVerificationManager(Object obj) {
        return (DomainVerificationManager) obj;
    }

    public static int getContentInfoSource(ContentInfo info) {
        return info.getSource();
    }

    public static int getRoundedCornerRadius(RoundedCorner corner) {
        return corner.getRadius();
    }

    public static boolean logSessionIdEquals(LogSessionId id, Object obj) {
        return id.equals(obj);
    }

    // Position 0: top-left corner
    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets insets) {
        return insets.getRoundedCorner(0);
    }

    /**
     * Returns the raw Class literal, for callers that need the type rather than an instance.
     */
    public static Class domainVerificationManagerClass() {
        return DomainVerificationManager.class;
    }

    public static Vibrator getDefaultVibrator(VibratorManager manager) {
        return manager.getDefaultVibrator();
    }

    public static int getEncapsulationType(AudioProfile profile) {
        return profile.getEncapsulationType();
    }

    public static void setLogSessionId(AudioTrack track, LogSessionId id) {
        track.setLogSessionId(id);
    }

    public static int getMaxResizeHeight(AppWidgetProviderInfo info) {
        return info.maxResizeHeight;
    }

    public static void setContentInfoExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setContentInfoLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static AudioProfile asAudioProfile(Object obj) {
        return (AudioProfile) obj;
    }

    public static ContentInfo asContentInfo(Object obj) {
        return (ContentInfo) obj;
    }

    public static LogSessionId logSessionIdNone() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static int[] getChannelMasks(AudioProfile profile) {
        return profile.getChannelMasks();
    }

    /**
     * Returned as a raw Map; the platform keys it by host name with Integer state values, so
     * callers must cast entries themselves.
     */
    public static Map getHostToStateMap(DomainVerificationUserState state) {
        return state.getHostToStateMap();
    }

    /**
     * Static platform query, so no AudioManager instance is needed; the result is one of the
     * AudioManager playback offload constants.
     */
    public static int getPlaybackOffloadSupport(AudioFormat format, AudioAttributes attributes) {
        return AudioManager.getPlaybackOffloadSupport(format, attributes);
    }

    public static ClipData getContentInfoClip(ContentInfo info) {
        return info.getClip();
    }

    public static void setContentInfoFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static int getTargetCellHeight(AppWidgetProviderInfo info) {
        return info.targetCellHeight;
    }

    public static int getContentInfoFlags(ContentInfo info) {
        return info.getFlags();
    }

    // Position 1: top-right corner
    public static RoundedCorner getTopRightRoundedCorner(WindowInsets insets) {
        return insets.getRoundedCorner(1);
    }

    public static Class vibratorManagerClass() {
        return VibratorManager.class;
    }

    public static int getAudioProfileFormat(AudioProfile profile) {
        return profile.getFormat();
    }

    /**
     * The hints form a bit mask, so test individual flags rather than comparing the whole value.
     */
    public static int getColorHints(WallpaperColors colors) {
        return colors.getColorHints();
    }
}
