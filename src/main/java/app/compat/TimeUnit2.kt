package app.compat

/** Kotlin's DurationUnit. */
typealias TimeUnit2 = kotlin.time.DurationUnit
