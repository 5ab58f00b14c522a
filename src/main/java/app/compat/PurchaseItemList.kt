package app.compat

/** The items of the purchase list; each change is handed to the adapter. */
class PurchaseItemList(private val adapter: PurchaseItemAdapter) {
    val items = mutableListOf<Any>()

    fun replaceAll(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        adapter.notifyDataSetChanged()
    }

    fun insert(item: Any) {
        items += item
        adapter.notifyItemInserted(items.size - 1)
    }
}
