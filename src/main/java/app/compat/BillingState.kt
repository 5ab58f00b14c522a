package app.compat

/** What the purchase screen knows of billing: connecting, unavailable, prices not loaded, or ready. */
sealed class BillingState {
    object Connecting : BillingState()
    object Unavailable : BillingState()
    object LoadFailed : BillingState()
}
