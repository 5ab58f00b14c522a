package app.compat

/** The promotion set-up of a purchase screen that sells: the source of its prices. */
class DefaultAdSetup(val purchasePrices: PurchaseSource?)
