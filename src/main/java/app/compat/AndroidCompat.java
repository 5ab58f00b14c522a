/*
 * Static one-line helpers that each forward to a single Android platform or java.time call:
 * notification channel setup and queries, snoozing through the launcher's notification listener,
 * adaptive icon checks, casts and layers, the widget host executor, and Duration/Instant
 * arithmetic. No state is kept, so the methods are independent and can be called in any order.
 * NotificationChannel and AdaptiveIconDrawable exist only from API 26, so callers must guard these
 * calls by version.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.appwidget.AppWidgetHostView;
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

public abstract class AndroidCompat {
    /**
     * Instant is immutable, so thiz is unchanged; a result outside the Instant range throws
     * DateTimeException.
     */
    public static Instant instantMinusDuration(Instant thiz, Duration duration) {
        return thiz.minus(duration);

    }

    public static CharSequence getChannelName(NotificationChannel notificationChannel) {
        return notificationChannel.getName();
    }

    /**
     * Throws ArithmeticException on overflow; for example, 90 s plus 30 s gives 2 min.
     */
    public static Duration addDurations(Duration thiz, Duration other) {
        return thiz.plus(other);
    }

    /**
     * Unchecked cast that throws ClassCastException for any other type, so check with
     * isAdaptiveIcon first.
     */
    public static AdaptiveIconDrawable toAdaptiveIcon(Object object) {
        return (AdaptiveIconDrawable) object;
    }

    /**
     * False for null.
     */
    public static boolean isAdaptiveIcon(Object object) {
        return object instanceof AdaptiveIconDrawable;
    }

    public static void setExecutor(AppWidgetHostView target, Executor executor) {
        target.setExecutor(executor);
    }

    /**
     * Passes the raw value 0; like other channel settings, it only takes effect if set before the
     * channel is registered with NotificationManager.
     */
    public static void setChannelLockscreenPrivate(NotificationChannel channel) {
        channel.setLockscreenVisibility(0);
    }

    public static Duration durationMinus(Duration thiz, Duration other) {
        return thiz.minus(other);
    }

    /**
     * Must be set before the channel is registered to take effect.
     */
    public static void disableBadge(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void noOp() {

    }

    public static LauncherApps.PinItemRequest toPinItemRequest(Parcelable parcelable) {
        return (LauncherApps.PinItemRequest) parcelable;
    }

    public static Class pinItemRequestClass() {
        return LauncherApps.PinItemRequest.class;
    }

    public static boolean checkInstantApp(PackageManager packageManager) {
        return packageManager.isInstantApp();
    }

    /**
     * FileTime.toMillis saturates at Long.MIN_VALUE or Long.MAX_VALUE instead of overflowing.
     */
    public static long fileTimeToMillis(FileTime fileTime) {
        return fileTime.toMillis();
    }

    public static boolean isDisplayHdr(Display display) {
        return display.isHdr();
    }

    public static boolean rankingCanShowBadge(NotificationListenerService.Ranking ranking) {
        return ranking.canShowBadge();
    }

    public static String getChannelId(NotificationChannel channel) {
        return channel.getId();
    }

    public static void applyAutofillHints(EditText view, String[] hints) {
        view.setAutofillHints(hints);
    }

    /**
     * Throws DateTimeException if the pattern needs a field LocalDateTime lacks, such as a time
     * zone.
     */
    public static String formatDateTime(LocalDateTime thiz, DateTimeFormatter formatter) {
        return thiz.format(formatter);
    }

    public static StatusBarNotification[] listSnoozedNotifications(NotificationListener listener) {
        return listener.getSnoozedNotifications();
    }

    /**
     * str is the notification key and l is the snooze length in milliseconds.
     */
    public static void snoozeFor(NotificationListener listener, String str, long l) {
        listener.snoozeNotification(str, l);
    }

    /**
     * The channel id is fixed, so registering this twice updates one channel instead of adding
     * another.
     */
    public static NotificationChannel createMorningModeChannel(String name) {
        return new NotificationChannel("morning-mode", name, NotificationManager.IMPORTANCE_HIGH);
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

    /**
     * Throws ClassCastException unless isAdaptiveDrawable returned true for d.
     */
    public static AdaptiveIconDrawable toAdaptiveDrawable(Drawable d) {
        return (AdaptiveIconDrawable)d;
    }

    public static Instant instantPlusDuration(Instant thiz, Duration duration) {
        return thiz.plus(duration);
    }

    /**
     * A 1 ms snooze removes the notification and reposts it almost at once.
     */
    public static void snoozeBriefly(NotificationListener listener, String str) {
         listener.snoozeNotification(str, 1L);

    }

    public static Drawable getAdaptiveForeground(AdaptiveIconDrawable adaptiveIconDrawable) {
        return adaptiveIconDrawable.getForeground();
    }

    public static int getChannelImportance(NotificationChannel channel) {
        return channel.getImportance();
    }
}
