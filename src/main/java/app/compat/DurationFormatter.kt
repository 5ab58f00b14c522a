package app.compat

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

/** Kotlin Duration conversions and texts. */
object DurationFormatter {
    /** A duration given in milliseconds, in whole units. */
    @JvmStatic
    fun toUnit(millis: Long, unit: DurationUnit): Long = millis.milliseconds.toLong(unit)

    /** The duration in unit, e.g. "30m" (Kotlin's Duration.toString(unit)). */
    fun formatDuration(duration: Duration, unit: DurationUnit): CharSequence = duration.toString(unit)
}
