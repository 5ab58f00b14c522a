package app.compat

/** A loaded set of prices (null when none loaded). */
class LoadedPrice(@JvmField val value: PurchaseBundle?)
