package app.compat

/** Where the price rows get the loaded products from. */
interface PurchaseSource {
    fun bundle(): PurchaseBundle?
}
