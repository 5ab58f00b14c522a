package app.compat

import kotlin.time.Duration
import kotlin.time.DurationUnit

/** Duration texts. */
object DurationFormatter {
    /** The duration in unit, e.g. "30m" (Kotlin's Duration.toString(unit)). */
    fun formatDuration(duration: Duration, unit: DurationUnit): CharSequence = duration.toString(unit)
}
