/*
 * Time helpers for media code: converting microseconds to milliseconds while keeping sentinels,
 * comparing with nulls allowed, and parsing xs:dateTime.
 */
package app.compat;

import androidx.media3.common.ParserException;

import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.Objects;

/** Media helpers (media3 Util). */
public final class MediaUtil {
    /** No time set. */
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private MediaUtil() {
    }

    public static long usToMs(long timeUs) {
        // Both sentinels pass through unchanged. Other values are divided with truncation toward
        // zero, so 1999 gives 1 and -1999 gives -1.
        return timeUs == TIME_UNSET || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Milliseconds since the epoch of an xs:dateTime; one without a zone is UTC. */
    public static long parseXsDateTime(String value) throws ParserException {
        String text = value.trim();
        try {
            // A value ending in +02:00 gives an instant two hours earlier than the same text read
            // as UTC. Text with no zone fails here and falls through to the next attempt.
            return OffsetDateTime.parse(text).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            try {
                return LocalDateTime.parse(text).toInstant(ZoneOffset.UTC).toEpochMilli();
            } catch (DateTimeParseException e2) {
                // Only the second parse failure is attached as the cause.
                throw ParserException.createForMalformedManifest("Invalid date/time format: " + value, e2);
            }
        }
    }
}
