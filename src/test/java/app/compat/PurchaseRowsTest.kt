/*
 * Tests the purchase offer row, the billing manager and small value types against a
 * PurchaseProActivity built for each test instance. row inflates purchase_info_row and binds a
 * PurchaseInfoRow for one variant with a given or missing bundle, and text reads a TextView only
 * while it is visible. Billing tests set the purchases BillingClient reports with
 * setPurchasesForTest, refresh the manager, idle the main looper, and check the pro state or the
 * offer row's variant, clearing the test purchases in finally so later tests start with none.
 * Other tests cover listener order, the price-load continuation, value equality and the overlay
 * button's elevation spring.
 */
package app.compat

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PurchaseRowsTest {
    private val activity = Robolectric.buildActivity(PurchaseProActivity::class.java).setup().get()
    private fun item(id: String, price: String) = PurchaseItem(ProductDetails(id, price, 0))
    /**
     * Slots run monthly, yearly, lifetime, so m costs 1 €, y 10 € and l 20 €.
     */
    private val bundle = PurchaseBundle(item("m", "1 €"), item("y", "10 €"), item("l", "20 €"))

    private fun row(variant: Int, prices: PurchaseBundle?): Pair<View, PurchaseInfoRow> {
        val view = LayoutInflater.from(activity).inflate(R.layout.purchase_info_row, null)
        // The source returns the given bundle, which may be null.
        val row = PurchaseInfoRow(RowHost(view), object : PurchaseSource { override fun bundle() = prices }, activity, variant)
        row.bindViews()
        return view to row
    }

    /**
     * Returns null for a hidden view, so assertNull means the field is not shown, not that it is
     * empty.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).let { if (it.visibility == View.VISIBLE) it.text.toString() else null }

    @Test
    fun rowVariantsShowTheirTextsAndPrices() {
        // Variant 0 uses its own title and action strings and never shows a price.
        var (v, r) = row(0, null)
        assertEquals(activity.getString(R.string.error_no_play_services), v.text(R.id.purchase_row_title))
        assertEquals(activity.getString(R.string.search_last_result), v.text(R.id.purchase_row_action))
        assertFalse(r.shouldShowPrice())
        v = row(1, null).first
        // Variant 1 with no bundle hides the price field.
        assertEquals(activity.getString(R.string.purchase_error_loading_prices), v.text(R.id.purchase_row_title))
        assertNull(v.text(R.id.purchase_row_price))
        // Variant 2 shows the lifetime price 20 €, a free-trial description, and never offers the
        // price hint.
        row(2, bundle).let { (view, row) -> v = view; r = row }
        assertEquals(activity.getString(R.string.purchase_sub_cancelled_explanation), v.text(R.id.purchase_row_title))
        assertEquals("20 €", v.text(R.id.purchase_row_price))
        assertTrue(v.text(R.id.purchase_row_description)!!.startsWith("Sub button price free trial"))
        assertFalse(r.canShowPriceHint())
        // Variant 3 spreads the bundle over three fields: yearly on the action, lifetime on the
        // price, monthly on the description; with no bundle the action is hidden.
        v = row(3, bundle).first
        assertEquals("10 €", v.text(R.id.purchase_row_action))
        assertEquals("20 €", v.text(R.id.purchase_row_price))
        assertEquals("1 €", v.text(R.id.purchase_row_description))
        v = row(3, null).first
        assertNull(v.text(R.id.purchase_row_action))
    }

    @Test
    fun buyingEndsUnpaidUnlessATestSetsAPurchase() {
        val lifetime = activity.billingManager.bundle()!!.lifetime as PurchaseItem
        val (v, _) = row(3, activity.billingManager.bundle())
        // With no test purchase set, clicking the price ends in the not-completed toast and no pro
        // state.
        v.findViewById<View>(R.id.purchase_row_price).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.purchase_not_completed), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.purchaseModel.isPro)
        // A lifetime purchase set with false is enough for refresh to mark the model as pro.
        BillingClient.setPurchasesForTest(listOf(Purchase(lifetime.details!!.productId, false)))
        try {
            activity.billingManager.refresh()
            ShadowLooper.idleMainLooper()
            assertTrue(activity.purchaseModel.isPro)
        } finally {
            BillingClient.setPurchasesForTest(emptyList())
        }
    }

    @Test
    fun aSubscriptionThatDoesNotRenewShowsTheCancelledRow() {
        // The collection order is monthly, yearly, lifetime, so the first slot is skipped.
        val (_, yearly, lifetime) = activity.billingManager.bundle()!!.toCollection().map { (it as PurchaseItem).details!!.productId }
        try {
            // Yearly with true and lifetime with false both keep variant 3; only yearly with false
            // switches the first row to variant 2, the cancelled-explanation row.
            for ((bought, variant) in listOf(Purchase(yearly, true) to 3, Purchase(lifetime, false) to 3, Purchase(yearly, false) to 2)) {
                BillingClient.setPurchasesForTest(listOf(bought))
                activity.billingManager.refresh()
                // 100 ms gives the refresh and the list update time to land before the first row
                // is read.
                ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofMillis(100))
                assertEquals(variant, (activity.page.adapter.itemList.items[0] as PurchaseOfferItem).variant)
            }
            val title = activity.page.recyclerView.getChildAt(0).findViewById<TextView>(R.id.purchase_row_title)
            assertEquals(activity.getString(R.string.purchase_sub_cancelled_explanation), title.text.toString())
        } finally {
            BillingClient.setPurchasesForTest(emptyList())
        }
    }

    @Test
    fun dispatchTellsListenersLastFirstAndClearsPending() {
        // Dispatchers.Main.immediate puts the manager's work on the main looper that the test
        // idles.
        val manager = BillingManager(object : CoroutineScope { override val coroutineContext = kotlinx.coroutines.Dispatchers.Main.immediate })
        val told = mutableListOf<String>()
        manager.listeners.register(object : ProPageListener { override fun onEvent(state: BillingState) { told += "A" } })
        manager.listeners.register(object : ProPageListener { override fun onEvent(state: BillingState) { told += "B" } })
        manager.refresh()
        ShadowLooper.idleMainLooper()
        // Listeners hear in reverse order of registration, B before A; after dispatch the state is
        // BillingReady and nothing is pending.
        assertEquals(listOf("B", "A"), told)
        assertTrue(manager.currentState is BillingReady)
        assertNull(manager.pending)
    }

    @Test
    fun priceLoadReturnsTheLoadedBundle() {
        val load = PriceLoadContinuation(PriceRepository(activity.billingManager), null)
        // invoke finishes the load at once and returns the same bundle the manager holds.
        assertEquals(activity.billingManager.bundle(), load.invoke(GlobalScope, Continuation<Any?>(EmptyCoroutineContext) {}))
        try {
            // createFailure in kotlin.ResultKt is reached by reflection to build a failed Result,
            // and invokeSuspend must rethrow its exception rather than return it.
            load.invokeSuspend(Class.forName("kotlin.ResultKt").getMethod("createFailure", Throwable::class.java).invoke(null, IllegalStateException("x")))
            throw AssertionError("failure swallowed")
        } catch (e: IllegalStateException) {
            assertEquals("x", e.message)
        }
    }

    @Test
    fun valuesCompareByTheirSlots() {
        // A bundle built from the same three items is equal and hashes the same.
        val same = PurchaseBundle(bundle.monthly, bundle.yearly, bundle.lifetime)
        assertEquals(bundle, same)
        assertEquals(bundle.hashCode(), same.hashCode())
        assertEquals(listOf(bundle.monthly, bundle.yearly, bundle.lifetime), bundle.toCollection().toList())
        assertTrue(bundle.toString().startsWith("PurchaseBundle(monthly=PurchaseItem(m), yearly="))
        // Payload equality likewise depends only on innerPayload and purchaseModel.
        val payload = Payload(AlignmentRef(), activity.purchaseModel)
        assertEquals(payload, Payload(payload.innerPayload, payload.purchaseModel))
        assertTrue(payload.toString().startsWith("Payload(innerPayload="))
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun overlayHighlightSpringsFromFiveDp() {
        ShadowChoreographer.setPaused(true) // frames come only as the clock moves
        val activity = Robolectric.buildActivity(PurchaseProActivity::class.java).setup().get()
        val overlay = activity.overlays.single()
        val button = activity.overlayContainer().findViewById<View>(R.id.overlay_buy_button)
        // 80 steps of 16 ms sample the elevation; samples below 10 are dropped so the list starts
        // where the spring does.
        val seen = List(80) { ShadowLooper.shadowMainLooper().idleFor(java.time.Duration.ofMillis(16)); button.elevation }.dropWhile { it < 10f }
        // The spring starts at 10 px, 5 dp at xhdpi, and ends at the highlighted elevation
        // dimension.
        assertEquals(listOf(10f, activity.resources.getDimension(R.dimen.elevation_purchase_button_highlighted)), listOf(seen.first(), seen.last()))
        // At least one sample lies strictly between start and end, so the elevation moves over
        // frames rather than jumping.
        assertTrue(seen.any { it > 10f && it < seen.last() })
        assertEquals(View.VISIBLE, overlay.overlayView.visibility)
    }
}
