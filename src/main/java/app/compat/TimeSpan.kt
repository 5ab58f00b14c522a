package app.compat

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/** A span of time held as whole milliseconds (what CommonUtils' conversions give). */
class TimeSpan(@JvmField val millis: Long) {
    val duration: Duration get() = millis.milliseconds

    override fun equals(other: Any?) = other is TimeSpan && other.millis == millis

    override fun hashCode() = millis.hashCode()

    companion object {
        @JvmStatic
        fun compare(a: Long, b: Long): Int = a.compareTo(b)
    }
}
