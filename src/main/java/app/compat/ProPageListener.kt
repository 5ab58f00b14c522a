package app.compat

/** Told each new billing state. */
interface ProPageListener {
    fun onEvent(state: BillingState)
}
