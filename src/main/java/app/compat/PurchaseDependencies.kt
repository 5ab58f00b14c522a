package app.compat

/** What the purchase page is built from. */
class PurchaseDependencies(
    val remoteConfig: PurchaseScreenConfig,
    val iconFamily: Any?,
    val dashboard: Any?,
    val adSetup: Any?,
)
