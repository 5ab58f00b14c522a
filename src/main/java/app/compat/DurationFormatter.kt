package app.compat

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

/** Kotlin Duration conversions. */
object DurationFormatter {
    /** A duration given in milliseconds, in whole units. */
    @JvmStatic
    fun toUnit(millis: Long, unit: DurationUnit): Long = millis.milliseconds.toLong(unit)
}
