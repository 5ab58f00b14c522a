package app.compat

/** The purchase screen's model: whether billing reports Pro bought. */
class PurchaseModel(private val billing: BillingManager) {
    val isPro: Boolean get() = billing.isPro
}
