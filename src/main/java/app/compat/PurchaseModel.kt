package app.compat

/** The purchase screen's model: whether billing reports Pro bought. */
class PurchaseModel(private val billing: ConfigFilePredicate) {
    val isPro: Boolean get() = billing.isPro
}
