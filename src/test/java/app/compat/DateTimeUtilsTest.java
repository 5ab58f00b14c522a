/*
 * Checks the DateTimeUtils helpers one at a time under Robolectric. They cover Duration math and
 * parsing, RFC 1123 formatting, the Play Services availability notification channel, vibrating
 * with a waveform effect, and adding unbuffered-I/O detection to a StrictMode builder.
 */
package app.compat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.StrictMode;
import android.os.VibrationEffect;
import android.os.Vibrator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void doesDurationMath() {
        // 1500 ms prints as PT1.5S in ISO-8601 form.
        assertEquals("PT1.5S", DateTimeUtils.ofMillis(1500).toString());
        assertEquals(Duration.ofMinutes(15), DateTimeUtils.parseDuration("PT15M"));
        // 1 minute plus 30 seconds is 90,000 ms.
        assertEquals(90_000L, DateTimeUtils.toMillis(DateTimeUtils.plusSeconds(DateTimeUtils.plusMinutes(Duration.ZERO, 1), 30)));
        // Only the sign is checked, because a comparison may return any negative number.
        assertEquals(-1, Integer.signum(DateTimeUtils.compareDurations(Duration.ZERO, Duration.ofDays(1))));
    }

    @Test
    public void formatsRfc1123() {
        OffsetDateTime time = OffsetDateTime.of(2008, 6, 3, 11, 5, 30, 0, ZoneOffset.UTC);
        // The day of month is not zero-padded in this format, so it reads "3 Jun", not "03 Jun".
        assertEquals("Tue, 3 Jun 2008 11:05:30 GMT", DateTimeUtils.rfc1123DateTime().format(time));
    }

    @Test
    public void createsAvailabilityChannel() {
        NotificationManager manager = ctx.getSystemService(NotificationManager.class);
        // The channel must be absent before it is created.
        assertNull(DateTimeUtils.getAvailabilityChannel(manager));
        DateTimeUtils.createNotificationChannel(manager, DateTimeUtils.newAvailabilityChannel("X"));
        NotificationChannel channel = DateTimeUtils.getAvailabilityChannel(manager);
        assertEquals("com.google.android.gms.availability", channel.getId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
    }

    @Test
    public void vibratesWithEffect() {
        Vibrator vibrator = ctx.getSystemService(Vibrator.class);
        // A repeat index of -1 plays the waveform once. The shadow vibrator records the timings it
        // was given.
        DateTimeUtils.vibrate(vibrator, VibrationEffect.createWaveform(new long[] {0, 100, 50, 200}, -1));
        assertArrayEquals(new long[] {0, 100, 50, 200}, shadowOf(vibrator).getPattern());
    }

    @Test
    public void addsUnbufferedIoDetection() {
        StrictMode.ThreadPolicy.Builder b = new StrictMode.ThreadPolicy.Builder();
        DateTimeUtils.detectUnbufferedIo(b);
        String expected = new StrictMode.ThreadPolicy.Builder().detectUnbufferedIo().build().toString();
        assertEquals(expected, b.build().toString());
        // Shows that a default policy prints differently, so the equality above really proves that
        // the detection was added.
        assertNotEquals(new StrictMode.ThreadPolicy.Builder().build().toString(), expected);
    }
}
