/*
 * Groups one-line static helpers, mostly over java.time: duration and instant arithmetic and
 * comparison, standard ISO and RFC 1123 formatters, and conversions between Date, Instant and
 * OffsetDateTime. The rest wrap Android calls for notification channels, vibration and StrictMode.
 * Each method is a single library call, cast or type test, so library exceptions pass through
 * unchanged. The two availability-channel methods share one fixed channel id, so a channel built
 * by one is found by the other.
 */
package app.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.StrictMode;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public abstract class DateTimeUtils {
    public static LocalDateTime toLocalDateTime(OffsetDateTime offsetDateTime) {
        return offsetDateTime.toLocalDateTime();
    }

    /**
     * Returns negative, zero or positive as the first duration is shorter, equal or longer; for
     * example 1s against 2s gives a negative value.
     */
    public static int compareDurations(Duration duration, Duration duration2) {
        return duration.compareTo(duration2);
    }

    public static int compareInstants(Instant instant, Instant instant2) {
        return instant.compareTo(instant2);
    }

    /**
     * Use this before asDuration: that cast throws ClassCastException for any non-Duration, while
     * this returns false, also for null.
     */
    public static boolean isDuration(Object obj) {
        return obj instanceof Duration;
    }

    public static DateTimeFormatter isoLocalDateTime() {
        return DateTimeFormatter.ISO_LOCAL_DATE_TIME;
    }

    public static Instant now() {
        return Instant.now();
    }

    public static Instant toInstant(Date date) {
        return date.toInstant();
    }

    public static ZoneId systemDefaultZone() {
        return ZoneId.systemDefault();
    }

    public static OffsetDateTime atOffset(Instant instant, ZoneOffset zoneOffset) {
        return instant.atOffset(zoneOffset);
    }

    public static Duration asDuration(Object obj) {
        return (Duration) obj;
    }

    public static Duration ofMillis(long millis) {
        return Duration.ofMillis(millis);
    }

    public static Duration ofDays(long days) {
        return Duration.ofDays(days);
    }

    /**
     * Durations are immutable, so each plus method returns a new value and leaves the argument
     * unchanged; plusMinutes(ofMillis(500), 2) gives 120.5 seconds.
     */
    public static Duration plusNanos(Duration duration, long nanos) {
        return duration.plusNanos(nanos);
    }

    public static Duration plusHours(Duration duration, long hours) {
        return duration.plusHours(hours);
    }

    public static Duration plusMinutes(Duration duration, long minutes) {
        return duration.plusMinutes(minutes);
    }

    public static Duration plusSeconds(Duration duration, long seconds) {
        return duration.plusSeconds(seconds);
    }

    public static Duration plusMillis(Duration duration, long millis) {
        return duration.plusMillis(millis);
    }

    /**
     * Drops any part below one millisecond and throws ArithmeticException if the total does not
     * fit in a long.
     */
    public static long toMillis(Duration duration) {
        return duration.toMillis();
    }

    public static DateTimeFormatter isoDateTime() {
        return DateTimeFormatter.ISO_DATE_TIME;
    }

    /**
     * Accepts ISO-8601 text such as PT1H30M, which is 90 minutes, and throws
     * DateTimeParseException for anything else.
     */
    public static Duration parseDuration(String str) {
        return Duration.parse(str);
    }

    public static long toEpochMilli(Instant instant) {
        return instant.toEpochMilli();
    }

    /**
     * The channel is built at high importance but exists on the device only after it is passed to
     * createNotificationChannel.
     */
    public static NotificationChannel newAvailabilityChannel(String str) {
        // The id must match getAvailabilityChannel.
        return new NotificationChannel("com.google.android.gms.availability", str, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * Returns null while no channel with this id has been created.
     */
    public static NotificationChannel getAvailabilityChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    /**
     * Renaming the object alone changes nothing on the device until the channel is submitted again
     * through createNotificationChannel.
     */
    public static void setChannelName(NotificationChannel notificationChannel, String str) {
        notificationChannel.setName(str);
    }

    public static void vibrate(Vibrator vibrator, VibrationEffect vibrationEffect) {
        vibrator.vibrate(vibrationEffect);
    }

    public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void createNotificationChannel(NotificationManager notificationManager, NotificationChannel notificationChannel) {
        notificationManager.createNotificationChannel(notificationChannel);
    }

    public static DateTimeFormatter isoDate() {
        return DateTimeFormatter.ISO_DATE;
    }

    public static DateTimeFormatter isoLocalDate() {
        return DateTimeFormatter.ISO_LOCAL_DATE;
    }

    public static DateTimeFormatter rfc1123DateTime() {
        return DateTimeFormatter.RFC_1123_DATE_TIME;
    }
}
