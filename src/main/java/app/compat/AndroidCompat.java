package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.Display;
import android.widget.EditText;

import dralalio.launcher.notification.NotificationListener;

import java.nio.file.attribute.FileTime;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.Executor;

/**
 * Static wrappers over platform and java.time calls that need API 26 or later; call them only
 * after an SDK check.
 */
public abstract class AndroidCompat {
    /**
     * Instant.minus throws DateTimeException when the result falls outside the Instant range.
     */
    public static Instant instantMinusDuration(Instant thiz, Duration duration) {
        Instant result = thiz.minus(duration);
        return result;

    }

    public static CharSequence getChannelName(NotificationChannel notificationChannel) {
        CharSequence name = notificationChannel.getName();
        return name;
    }

    /**
     * Duration.plus throws ArithmeticException on overflow instead of wrapping around.
     */
    public static Duration addDurations(Duration thiz, Duration other) {
        Duration result = thiz.plus(other);
        return result;
    }

    /**
     * Throws ClassCastException unless object is an AdaptiveIconDrawable, so test with
     * isAdaptiveIcon first; null passes through as null.
     */
    public static AdaptiveIconDrawable toAdaptiveIcon(Object object) {
        AdaptiveIconDrawable result = (AdaptiveIconDrawable) object;
        return result;
    }

    public static boolean isAdaptiveIcon(Object object) {
        boolean result = object instanceof AdaptiveIconDrawable;
        return result;
    }

    public static void setExecutor(ExecutorTarget target, Executor executor) {
        target.setExecutor(executor);
    }

    public static void setChannelLockscreenPrivate(NotificationChannel channel) {
        channel.setLockscreenVisibility(0);
    }

    /**
     * Negative results are allowed, e.g. 2s minus 5s gives -3s; overflow throws
     * ArithmeticException.
     */
    public static Duration durationMinus(Duration thiz, Duration other) {
        Duration result = thiz.minus(other);
        return result;
    }

    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void noOp() {

    }

    public static LauncherApps.PinItemRequest toPinItemRequest(Parcelable parcelable) {
        LauncherApps.PinItemRequest result;
        result = (LauncherApps.PinItemRequest) parcelable;
        return result;
    }

    public static Class pinItemRequestClass() {
        return LauncherApps.PinItemRequest.class;
    }

    /**
     * Reports on the calling app itself, not on another package.
     */
    public static boolean checkInstantApp(PackageManager packageManager) {
        boolean result = packageManager.isInstantApp();
        return result;
    }

    /**
     * Out-of-range times saturate to Long.MIN_VALUE or Long.MAX_VALUE instead of overflowing.
     */
    public static long fileTimeToMillis(FileTime fileTime) {
        long result = fileTime.toMillis();
        return result;
    }

    public static boolean isDisplayHdr(Display display) {
        boolean result = display.isHdr();
        return result;
    }

    public static boolean rankingCanShowBadge(NotificationListenerService.Ranking ranking) {
        boolean result = ranking.canShowBadge();
        return result;
    }

    public static String getChannelId(NotificationChannel channel) {
        String result = channel.getId();
        return result;
    }

    public static void applyAutofillHints(EditText view, String[] hints) {
        view.setAutofillHints(hints);
    }

    /**
     * Throws DateTimeException if the pattern needs a field LocalDateTime lacks, such as a zone
     * name.
     */
    public static String formatDateTime(LocalDateTime thiz, DateTimeFormatter formatter) {
        String result = thiz.format(formatter);
        return result;
    }

    public static StatusBarNotification[] listSnoozedNotifications(NotificationListener listener) {
        return listener.getSnoozedNotifications();
    }

    public static void snoozeFor(NotificationListener listener, String str, long l) {
        listener.snoozeNotification(str, l);
    }

    /**
     * Channel ids persist on the device, so keeping this id fixed keeps the user's settings for
     * the channel.
     */
    public static NotificationChannel createMorningModeChannel(String name) {
        NotificationChannel notificationChannel = new NotificationChannel("morning-mode", name, NotificationManager.IMPORTANCE_HIGH);
        return notificationChannel;
    }

    public static Drawable getAdaptiveBackground(AdaptiveIconDrawable adaptiveIconDrawable) {
        return adaptiveIconDrawable.getBackground();
    }

    public static boolean isAdaptiveDrawable(Drawable drawable) {
        return drawable instanceof AdaptiveIconDrawable;
    }

    public static NotificationChannel createBatchReminderChannel(String name) {
        return new NotificationChannel("batch_reminder", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static AdaptiveIconDrawable toAdaptiveDrawable(Drawable d) {
        return (AdaptiveIconDrawable)d;
    }

    public static Instant instantPlusDuration(Instant thiz, Duration duration) {
        return thiz.plus(duration);
    }

    /**
     * Always requests a snooze of length 1, the shortest positive value.
     */
    public static void snoozeBriefly(NotificationListener listener, String str) {
         listener.snoozeNotification(str, 1L);

    }

    public static Drawable getAdaptiveForeground(AdaptiveIconDrawable adaptiveIconDrawable) {
        return adaptiveIconDrawable.getForeground();
    }

    public static int getChannelImportance(NotificationChannel channel) {
        int result = channel.getImportance();
        return result;
    }
}
