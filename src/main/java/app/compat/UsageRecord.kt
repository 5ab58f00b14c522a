package app.compat

import kotlin.time.Duration

/** Time spent in apps: how long, and in which packages (most used first). */
data class UsageRecord(val duration: Duration, val packageName: List<String>)
