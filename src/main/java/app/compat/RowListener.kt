package app.compat

/** Told the actions of the price rows: kind 0 get Play services, 4/5/9 buy the item, 10 downgrade to monthly. */
interface RowListener {
    fun onRowAction(kind: Int, item: PurchaseItem?)
}
