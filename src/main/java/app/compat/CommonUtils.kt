/*
 * Static helpers for Java callers: logging under the tag "Media", and conversion of a count in a
 * DurationUnit to whole milliseconds.
 */
package app.compat

import android.util.Log
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Logging and time-span conversions (kotlin.time toDuration, in whole milliseconds). */
object CommonUtils {
    @JvmStatic
    fun logWarning(message: String) {
        Log.w("Media", message)
    }

    @JvmStatic
    fun logError(message: String, error: Throwable) {
        Log.e("Media", message, error)
    }

    /**
     * Example: 2 with MINUTES gives 120000.
     */
    @JvmStatic
    fun longToDuration(value: Long, unit: DurationUnit): Long = value.toDuration(unit).inWholeMilliseconds

    @JvmStatic
    fun intToDuration(value: Int, unit: DurationUnit): Long = value.toDuration(unit).inWholeMilliseconds
}
