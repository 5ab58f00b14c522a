package app.compat

/**
 * Regionally priced products: each such product id with the country it is offered in and its
 * discount against the standard price.
 */
object FairPricing {
    class Offer(val countryCode: String, val discount: Double)

    private val standardIds = listOf("pro_monthly", "pro_yearly", "pro_lifetime")

    val byProductId: Map<String, Offer> = standardIds.associate { "${it}_de" to Offer("de", 0.347) }

    /** The monthly, yearly and lifetime ids to sell in a country: its regional ones where it has them. */
    fun productIds(countryCode: String): List<String> {
        val regional = standardIds.map { "${it}_${countryCode.lowercase()}" }
        return if (regional.all(byProductId::containsKey)) regional else standardIds
    }
}
