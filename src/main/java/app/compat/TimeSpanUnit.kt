package app.compat

/** Units of a time span: kotlin's DurationUnit. */
typealias TimeSpanUnit = kotlin.time.DurationUnit
