package app.compat

import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity

/** The panel at the foot of the purchase screen: a pulsing button that buys Pro for life. */
internal class PurchaseButtonOverlay(host: PurchaseProActivity, config: ItemSource) :
    PurchaseOverlayHolder(host, config, R.layout.purchase_overlay_button) {
    override fun onBind() {
        val button = overlayView.findViewById<TextView>(R.id.overlay_buy_button)
        val host = activity as PurchaseProActivity
        val lifetime = host.billingManager.bundle()?.lifetime as? PurchaseItem
        lifetime?.details?.let { button.text = activity.getString(R.string.purchase_buy_lifetime, it.formattedPrice) }
        button.setOnClickListener { lifetime?.let(host::buy) }
        applyHighlight(button)
    }
}
