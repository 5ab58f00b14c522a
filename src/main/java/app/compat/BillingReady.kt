package app.compat

/** Billing connected: the monthly, yearly and lifetime products and the ids bought. */
class BillingReady(val bundle: PurchaseBundle, val purchases: List<String>) : BillingState() {
    fun products(): Triple<Any?, Any?, Any?> = Triple(bundle.monthly, bundle.yearly, bundle.lifetime)
}
