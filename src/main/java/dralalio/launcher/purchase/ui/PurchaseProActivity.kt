/*
 * Builds the screen in onCreate and takes it down through close. A FrameLayout added to the
 * content view holds the panels, the page animates its list in once it is ready, and back runs the
 * exit animations before finish. The page's row actions arrive in onRowAction, which opens a store
 * link or starts billing for the chosen item.
 */
package dralalio.launcher.purchase.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import app.compat.BillingManager
import app.compat.DefaultAdSetup
import app.compat.DialogLauncher
import app.compat.ItemConfig
import app.compat.OverlayHeightListener
import app.compat.OverlayHost
import app.compat.PurchaseButtonOverlay
import app.compat.PurchaseDependencies
import app.compat.PurchaseItem
import app.compat.PurchaseModel
import app.compat.PurchaseOverlayHolder
import app.compat.PurchaseProPage
import app.compat.PurchaseScreenConfig
import app.compat.RemoteFlags
import app.compat.Request
import app.compat.RowListener
import app.compat.TextFormatter
import com.android.billingclient.api.BillingClient
import dralalio.launcher.R
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * The "buy Pro" screen: the purchase page with its list over the billing manager, and the buy
 * button panel over it. Extra "preview" shows the page without prices.
 */
class PurchaseProActivity : Request(), OverlayHost, RowListener {
    lateinit var billingManager: BillingManager
    lateinit var purchaseModel: PurchaseModel
    var overlayHeightListener: OverlayHeightListener? = null
    internal lateinit var page: PurchaseProPage
    internal val overlays = mutableListOf<PurchaseOverlayHolder>()
    private lateinit var overlayLayer: FrameLayout

    override fun overlayContainer(): ViewGroup = overlayLayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // overlayContainer returns this layer, so it must exist before the page and panels are
        // built below.
        overlayLayer = FrameLayout(this)
        findViewById<ViewGroup>(android.R.id.content).addView(overlayLayer)
        val scope = TextFormatter.lifecycleScope(this)
        billingManager = BillingManager(scope)
        purchaseModel = PurchaseModel(billingManager)
        val isPreview = intent.getBooleanExtra(EXTRA_PREVIEW, false)
        val dependencies = PurchaseDependencies(PurchaseScreenConfig(RemoteFlags(this)), null, null, DefaultAdSetup(billingManager))
        page = PurchaseProPage(this, isPreview, dependencies, GlobalContext.get().get<ItemConfig>())
        overlayHeightListener = OverlayHeightListener(page::applyBottomInset)
        // In preview no buy panel is added, so close has no panel to animate.
        if (!isPreview) overlays += PurchaseButtonOverlay(this, GlobalContext.get().get())
        billingManager.refresh()
        scope.launch {
            page.awaitReady()
            page.animateListIn()
        }
    }

    @Deprecated("Back closes the page through its exit animation.")
    override fun onBackPressed() {
        close()
    }

    /** Slides the panels out, fades the page out, then finishes. */
    fun close() {
        TextFormatter.lifecycleScope(this).launch {
            // Each panel's animateIn is awaited in turn before the page's exit runs, and finish
            // comes only after both have returned.
            overlays.forEach { it.animateIn() }
            page.animateOutAndClose()
            finish()
        }
    }

    override fun onRowAction(kind: Int, item: PurchaseItem?) {
        // Kind 0 opens the market: URL. Kinds 4, 5 and 9 buy the row's item and do nothing when it
        // is null. Kind 10 buys the bundle's monthly item, and does nothing when there is no
        // bundle or monthly is not a PurchaseItem. Any other kind is ignored.
        when (kind) {
            0 -> DialogLauncher.openUrl(this, "market://details?id=com.google.android.gms")
            4, 5, 9 -> buy(item ?: return)
            10 -> buy(billingManager.bundle()?.monthly as? PurchaseItem ?: return)
        }
    }

    /** Runs the purchase flow; a flow that ends unpaid says so. */
    fun buy(item: PurchaseItem) {
        // Any result other than BillingClient.OK shows the toast.
        if (billingManager.purchase(this, item) != BillingClient.OK) {
            Toast.makeText(this, R.string.purchase_not_completed, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        /**
         * Boolean extra read in onCreate; when it is absent, the value is false and the full
         * screen with prices is shown.
         */
        const val EXTRA_PREVIEW = "preview"
    }
}
