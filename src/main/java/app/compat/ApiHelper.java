/*
 * Gathers one-line static forwarders to Android framework calls for audio devices, media codecs,
 * animated vector drawables, accessibility actions, text layout, window insets and network
 * security policy. Each method makes one call, cast, type test or static field read and returns
 * the result unchanged. The methods keep no state and do not depend on one another. Each register
 * method has a matching unregister method, and that method must receive the same callback object.
 */
package app.compat;

import android.content.Context;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaCodec;
import android.media.PlaybackParams;
import android.os.Handler;
import android.security.NetworkSecurityPolicy;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.view.Surface;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ThemedSpinnerAdapter;

/**
 * Static wrappers around platform API calls.
 */
public abstract class ApiHelper {

    /**
     * Returns what the drawable reports, which is false when this callback was never registered on
     * it, so pass the same instance that was given to registerAnimationCallback.
     */
    public static boolean unregisterAnimationCallback(AnimatedVectorDrawable drawable, Animatable2.AnimationCallback callback) {
        return drawable.unregisterAnimationCallback(callback);
    }

    /**
     * The handler chooses the thread on which device-added and device-removed callbacks arrive;
     * the same callback must later be passed to unregisterAudioDeviceCallback to stop them.
     */
    public static void registerAudioDeviceCallback(AudioManager audioManager, AudioDeviceCallback callback, Handler handler) {
        audioManager.registerAudioDeviceCallback(callback, handler);
    }

    public static void setOnFrameRenderedListener(MediaCodec codec, MediaCodec.OnFrameRenderedListener listener, Handler handler) {
        codec.setOnFrameRenderedListener(listener, handler);
    }

    /**
     * A plain cast: an argument of any other type throws ClassCastException, while null passes
     * through as null.
     */
    public static AudioDeviceInfo toAudioDeviceInfo(Object object) {
        return (AudioDeviceInfo) object;
    }

    /**
     * Asks the given request object about the calendar-read permission, named by its full manifest
     * permission string.
     */
    public static boolean shouldShowCalendarRationale(Request request) {
        return request.shouldShowRequestPermissionRationale("android.permission.READ_CALENDAR");
    }

    public static int getSystemAccentColor(Context context) {
        return context.getColor(android.R.color.system_accent1_500);
    }

    public static float getPitch(PlaybackParams params) {
        return params.getPitch();
    }

    /**
     * The outputs flag limits the array to output devices such as speakers and headsets; input
     * devices are left out.
     */
    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }

    public static void registerAnimationCallback(AnimatedVectorDrawable drawable, Animatable2.AnimationCallback callback) {
        drawable.registerAnimationCallback(callback);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDir) {
        builder.setTextDirection(textDir);
    }

    public static void unregisterAudioDeviceCallback(AudioManager audioManager, AudioDeviceCallback callback) {
        audioManager.unregisterAudioDeviceCallback(callback);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollUpAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_UP;
    }

    public static void setOutputSurface(MediaCodec mediaCodec, Surface surface) {
        mediaCodec.setOutputSurface(surface);
    }

    public static boolean isContextClickable(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.isContextClickable();
    }

    public static int getDeviceType(AudioDeviceInfo info) {
        return info.getType();
    }

    /**
     * Setting a callback puts the codec in asynchronous mode, with buffer events delivered on the
     * handler's thread; the platform expects this before the codec is configured.
     */
    public static void setCallback(MediaCodec mediaCodec, MediaCodec.Callback callback, Handler handler) {
        mediaCodec.setCallback(callback, handler);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getShowOnScreenAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_ON_SCREEN;
    }

    /**
     * Guard this with isThemedSpinnerAdapter: the cast throws for other types, while the
     * instanceof test returns false for them and for null.
     */
    public static ThemedSpinnerAdapter toThemedSpinnerAdapter(Object object) {
        return (ThemedSpinnerAdapter) object;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollLeftAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_LEFT;
    }

    public static boolean isThemedSpinnerAdapter(Object object) {
        return object instanceof ThemedSpinnerAdapter;
    }

    public static boolean isCleartextTrafficPermitted(NetworkSecurityPolicy networkSecurityPolicy) {
        return networkSecurityPolicy.isCleartextTrafficPermitted();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getContextClickAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_CONTEXT_CLICK;
    }

    public static NetworkSecurityPolicy getNetworkSecurityPolicy() {
        return NetworkSecurityPolicy.getInstance();
    }

    /**
     * Returned as Object, so callers must cast it to WindowManager themselves; the service is
     * looked up by class, not by service name.
     */
    public static Object getWindowManager(Context context) {
        return context.getSystemService(WindowManager.class);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollToPositionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_TO_POSITION;
    }

    public static float getSpeed(PlaybackParams params) {
        return params.getSpeed();
    }

    /**
     * Can return null while the view is not attached to a window.
     */
    public static WindowInsets getRootWindowInsets(View view) {
        return view.getRootWindowInsets();
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollRightAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_RIGHT;
    }

    public static AccessibilityNodeInfo.AccessibilityAction getScrollDownAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_DOWN;
    }

}
