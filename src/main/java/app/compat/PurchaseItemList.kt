package app.compat

/** The items of the purchase list; each change is handed to the adapter. */
class PurchaseItemList(private val adapter: PurchaseItemAdapter) {
    val items = mutableListOf<Any>()

    fun replaceAll(newItems: List<Any>) {
        items.clear()
        items.addAll(newItems)
        adapter.notifyDataSetChanged()
    }

    /** Adds the item, or replaces the item of its kind and id already in the list. */
    fun insert(item: Any) {
        val index = items.indexOfFirst { it.javaClass == item.javaClass && idOf(it) == idOf(item) }
        if (index >= 0) {
            items[index] = item
            adapter.notifyItemChanged(index)
            return
        }
        items += item
        adapter.notifyItemInserted(items.size - 1)
    }

    private fun idOf(item: Any): Int? = when (item) {
        is FeatureItem -> item.id
        is HeaderItem -> item.id
        is BulletPointItem -> item.id
        is FaqItem -> item.id
        is HelpLinkItem -> item.id
        is ReviewItem -> item.id
        is RatedReviewItem -> item.id
        is ReviewsFooterItem -> item.id
        else -> null
    }
}
