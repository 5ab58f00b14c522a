package app.compat

import kotlin.time.Duration

/** Formats durations for reading: up to parts units, largest first, e.g. "1 h 30 min". */
class ReadableDurationFormatter(val style: Int) {
    fun format(parts: Int, duration: Duration): String = duration.toComponents { days, hours, minutes, seconds, _ ->
        listOf(days to "d", hours.toLong() to "h", minutes.toLong() to "min", seconds.toLong() to "s")
            .filter { it.first > 0 }.take(parts).joinToString(" ") { "${it.first} ${it.second}" }.ifEmpty { "0 min" }
    }
}
