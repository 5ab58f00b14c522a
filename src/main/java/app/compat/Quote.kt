package app.compat

/** A press quote: its author's name, job, words and photo. */
class Quote(val nameRes: Int, val jobRes: Int, val textRes: Int, val photoRes: Int)
