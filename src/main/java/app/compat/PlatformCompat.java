/*
 * Static wrappers over newer Android APIs, each taking its receiver as the first parameter named
 * $this. They cover typed reads of parcelables from a Bundle or Intent, PackageManager queries
 * that take flag objects instead of raw ints, back-navigation dispatchers and callbacks,
 * audio-attribute queries and one accessibility action constant. Callers build a flags object with
 * the factory methods before passing it to the query wrappers. The two cast helpers convert
 * untyped Objects into back-navigation types.
 */
package app.compat;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.os.UserHandle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.RemoteViews;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.List;

public abstract class PlatformCompat {
	/**
	 * Typed read of Intent.EXTRA_USER as a UserHandle, returning null when no value of that type
	 * is stored.
	 */
	public static Object getUser(Bundle $this) {
		return $this.getParcelable(Intent.EXTRA_USER, UserHandle.class);
	}

	/**
	 * Returns the ApplicationInfo stored under the given key, not a String.
	 */
	public static Object getPackageName(Bundle $this, String key) {
		return $this.getParcelable(key, ApplicationInfo.class);
	}

	/**
	 * The flags object replaces the older int flags argument.
	 */
	public static List queryActivities(PackageManager $this, Intent intent, PackageManager.ResolveInfoFlags flags) {
		return $this.queryIntentActivities(intent, flags);
	}

	public static List queryServices(PackageManager $this, Intent intent, PackageManager.ResolveInfoFlags flags) {
		return $this.queryIntentServices(intent, flags);
	}

	/**
	 * Returns the best-matching activity, or null when none resolves.
	 */
	public static ResolveInfo resolveActivity(PackageManager $this, Intent intent, PackageManager.ResolveInfoFlags flags) {
		return $this.resolveActivity(intent, flags);
	}

	/**
	 * Throws NameNotFoundException when the package cannot be found.
	 */
	public static PackageInfo getPackageInfo(PackageManager $this, String packageName, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
		return $this.getPackageInfo(packageName, flags);
	}

	public static ApplicationInfo getApplicationInfo(PackageManager $this, String packageName, PackageManager.ApplicationInfoFlags flags) throws PackageManager.NameNotFoundException {
		return $this.getApplicationInfo(packageName, flags);
	}

	/**
	 * Wraps a raw long bitmask, for example 0L, in the flag type the application-info query needs.
	 */
	public static PackageManager.ApplicationInfoFlags applicationInfoFlagsOf(long flags) {
		return PackageManager.ApplicationInfoFlags.of(flags);
	}

	public static PackageManager.PackageInfoFlags packageInfoFlagsOf(long flags) {
		return PackageManager.PackageInfoFlags.of(flags);
	}

	/**
	 * Zero flags, so the query applies no extra match options.
	 */
	public static PackageManager.ResolveInfoFlags resolveInfoFlagsDefault() {
		return PackageManager.ResolveInfoFlags.of(0L);
	}

	public static PackageManager.ResolveInfoFlags resolveInfoFlagsOf(long flags) {
		return PackageManager.ResolveInfoFlags.of(flags);
	}

	/**
	 * Reads the remote callback stored as a Message.
	 */
	public static Object getRemoteCallback(Bundle $this) {
		return $this.getParcelable("android.intent.extra.REMOTE_CALLBACK", Message.class);
	}

	public static Object getComponentName(Bundle $this) {
		return $this.getParcelable(Intent.EXTRA_COMPONENT_NAME, ComponentName.class);
	}

	/**
	 * Reads the media session token, or null when absent.
	 */
	public static Object getMediaSessionToken(Bundle $this) {
		return $this.getParcelable("android.mediaSession", MediaSession.Token.class);
	}

	/**
	 * The caller supplies the expected class, so the stored type is checked at read time.
	 */
	public static Object getMessagingUser(Bundle $this, Class clazz) {
		return $this.getParcelable("android.messagingUser", clazz);
	}

	public static Object getSenderPerson(Bundle $this, Class clazz) {
		return $this.getParcelable("sender_person", clazz);
	}

	/**
	 * Asks for Parcelable, so any parcelable subtype stored under this key is returned.
	 */
	public static Object getLargeIcon(Bundle $this) {
		return $this.getParcelable("android.largeIcon.big", Parcelable.class);
	}

	public static Object getPicture(Bundle $this) {
		return $this.getParcelable("android.picture", Bitmap.class);
	}

	/**
	 * Typed read of the pin-item request extra from the Intent, using the class the caller passes.
	 */
	public static Object getPinItemRequest(Intent $this, Class clazz) {
		return $this.getParcelableExtra("android.content.pm.extra.PIN_ITEM_REQUEST", clazz);
	}

	public static Object getWidgetPreview(Bundle $this) {
		return $this.getParcelable("appWidgetPreview", RemoteViews.class);
	}

	/**
	 * Gives the release version, or the preview codename on preview builds.
	 */
	public static String getReleaseDisplay() {
		return Build.VERSION.RELEASE_OR_PREVIEW_DISPLAY;
	}

	public static OnBackInvokedDispatcher getActivityBackDispatcher(Activity activity) {
		return activity.getOnBackInvokedDispatcher();
	}

	/**
	 * Back events for the dialog window go through this dispatcher.
	 */
	public static OnBackInvokedDispatcher getViewBackDispatcher(Dialog $this) {
		return $this.getOnBackInvokedDispatcher();
	}

	// Registered with overlay priority (1000000).
	public static void registerBackCallback(OnBackInvokedDispatcher $this, OnBackInvokedCallback callback) {
		$this.registerOnBackInvokedCallback(1000000, callback);
	}

	/**
	 * The callback must be the same instance that was registered earlier.
	 */
	public static void unregisterBackCallback(OnBackInvokedDispatcher $this, OnBackInvokedCallback callback) {
		$this.unregisterOnBackInvokedCallback(callback);
	}

	/**
	 * Lists the direct playback profiles available for these audio attributes.
	 */
	public static List getDirectProfiles(AudioManager $this, AudioAttributes attrs) {
		return $this.getDirectProfilesForAttributes(attrs);
	}

	/**
	 * Lists the output devices that would be used for these audio attributes.
	 */
	public static List getAudioDevices(AudioManager $this, AudioAttributes attrs) {
		return $this.getAudioDevicesForAttributes(attrs);
	}

	/**
	 * Throws ClassCastException when obj is not an OnBackInvokedCallback.
	 */
	public static OnBackInvokedCallback toBackInvokedCallback(Object obj) {
		return (OnBackInvokedCallback) obj;
	}

	public static OnBackInvokedDispatcher toBackInvokedDispatcher(Object obj) {
		return (OnBackInvokedDispatcher) obj;
	}

	/**
	 * Accessibility action that shows text suggestions.
	 */
	public static AccessibilityNodeInfo.AccessibilityAction getShowTextSuggestionsAction() {
		return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
	}
}
