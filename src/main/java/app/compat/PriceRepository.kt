package app.compat

/** The prices as billing last loaded them. */
class PriceRepository(private val source: PurchaseSource) {
    fun loadPrice() = LoadedPrice(source.bundle())
}
