/*
 * Renders the purchase page's item list in a RecyclerView with two row layouts. The offer item
 * gets a PurchaseInfoRow on the info-row layout, and every other item type fills a shared icon,
 * title and text layout. The adapter registers with the billing manager's listeners when created,
 * and each billing state change rebinds just the offer row, whose variant comes from the current
 * state. PurchaseItemList holds the items and notifies this adapter of changes.
 */
package app.compat

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The rows of the purchase page: the offer as a PurchaseInfoRow, every other item as an icon,
 * title and text row. The offer row follows the billing state.
 */
class PurchaseItemAdapter(val activity: PurchaseProActivity, val scope: CoroutineScope) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ProPageListener {
    val itemList = PurchaseItemList(this)

    init {
        activity.billingManager.listeners.register(this)
    }

    override fun onEvent(state: BillingState) {
        // indexOfFirst gives -1 when no offer is listed, and then nothing is redrawn; with the
        // offer at index 2, only row 2 is rebound.
        val offer = itemList.items.indexOfFirst { it is PurchaseOfferItem }
        if (offer >= 0) notifyItemChanged(offer)
    }

    override fun getItemCount() = itemList.items.size

    /**
     * View type 1 marks the offer and selects the info-row layout in onCreateViewHolder; 0 covers
     * every other item.
     */
    override fun getItemViewType(position: Int) = if (itemList.items[position] is PurchaseOfferItem) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 1) R.layout.purchase_info_row else R.layout.purchase_list_row
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = itemList.items[position]
        val view = holder.itemView
        if (item is PurchaseOfferItem) {
            // A new PurchaseInfoRow is built on each bind, so it reads the prices and the offer's
            // variant as they are at that moment.
            PurchaseInfoRow(RowHost(view), item.prices, activity, item.variant).bindViews()
            return
        }
        val icon = view.findViewById<ImageView>(R.id.row_icon)
        val title = view.findViewById<TextView>(R.id.row_title)
        val text = view.findViewById<TextView>(R.id.row_text)
        // Holders are reused across positions, so the icon, click listener and link handling are
        // cleared before this item sets its own.
        icon.setImageDrawable(null)
        view.setOnClickListener(null)
        text.movementMethod = null
        var shownTitle: CharSequence? = null
        var shownText: CharSequence? = null
        when (item) {
            is HeaderItem -> shownTitle = item.title
            is BulletPointItem -> shownText = "• " + item.text
            is QuotesItem -> shownText = item.quotes.joinToString("\n\n") {
                "“" + activity.getString(it.textRes) + "” — " + activity.getString(it.nameRes) + ", " + activity.getString(it.jobRes)
            }
            is FeatureItem -> {
                when (val featureIcon = item.icon) {
                    is FeatureIcon -> icon.setImageDrawable(featureIcon.drawable.also { it.setTint(featureIcon.colors.foregroundColor) })
                    is TextIcon -> shownTitle = featureIcon.text + " "
                }
                // A text icon's prefix ends in a space, so a TextIcon "★" and the title "Sync"
                // give "★ Sync"; a drawable icon leaves the title unprefixed.
                shownTitle = (shownTitle ?: "").toString() + activity.getString(item.titleResId)
                val summary = SpannableStringBuilder()
                if (item.summaryResId != 0) summary.append(activity.getText(item.summaryResId))
                // The newline goes in only when summary text is already there, so an extra
                // description on its own starts the text without a blank line.
                item.extraDescription?.let { summary.append(if (summary.isEmpty()) "" else "\n").append(it) }
                shownText = summary.takeIf { it.isNotEmpty() }
                // LinkMovementMethod lets spans such as links in the summary take clicks.
                text.movementMethod = LinkMovementMethod.getInstance()
            }
            is UserCountItem -> {
                icon.setImageDrawable(item.icon)
                shownTitle = item.summary
            }
            is RatedReviewItem -> {
                icon.setImageDrawable(item.avatar)
                // Five stars in all: a rating of 4 gives four filled stars and one empty star.
                shownTitle = item.name + "  " + "★".repeat(item.rating) + "☆".repeat(5 - item.rating)
                shownText = item.text
            }
            is ReviewItem -> {
                icon.setImageDrawable(item.avatar)
                shownTitle = item.name
                shownText = item.text
            }
            is ReviewsFooterItem -> {
                shownText = item.text
                view.setOnClickListener { item.action.invoke(it) }
            }
            is FaqItem -> {
                shownTitle = item.question
                shownText = listOfNotNull(item.answer, item.extra).joinToString("\n")
                view.setOnClickListener { DialogLauncher.openUrl(activity, item.url) }
            }
            is HelpLinkItem -> {
                shownText = item.text
                view.setOnClickListener { item.action.invoke(it) }
            }
        }
        // A null title or text hides its view; the icon is hidden when no drawable was set above.
        title.text = shownTitle
        title.visibility = if (shownTitle == null) View.GONE else View.VISIBLE
        text.text = shownText
        text.visibility = if (shownText == null) View.GONE else View.VISIBLE
        icon.visibility = if (icon.drawable == null) View.GONE else View.VISIBLE
    }
}
