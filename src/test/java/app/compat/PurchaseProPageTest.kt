/*
 * Drives PurchaseProActivity under Robolectric, passing remote flags as system properties that
 * open sets and clear removes after each test. Each test reads the page adapter's item list to see
 * which rows the flags produce: quotes, benefit and review looks, the user count, and a regional
 * price row chosen by billing.country. Layout tests compare the list's padding and clip bounds
 * with the plans section and the buy overlay. The animation test advances the main looper and
 * draws frames by hand to move the list's fade-in and then the closing.
 */
package app.compat

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import dralalio.launcher.util.SwitchCaseException
import java.time.Duration
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PurchaseProPageTest {
    /**
     * Names of every property open set, so clear can remove them and no flag leaks into the next
     * test.
     */
    private val set = mutableListOf<String>()

    private fun open(vararg flags: Pair<String, String>): PurchaseProActivity {
        flags.forEach { (k, v) -> System.setProperty(k, v).also { set += k } }
        // Idling 10 ms after setup lets work posted during creation finish before the caller reads
        // the items.
        return Robolectric.buildActivity(PurchaseProActivity::class.java).setup().get().also { idle(10) }
    }

    // Robolectric's window never draws, so a frame is drawn by hand at the clock's time.
    private fun PurchaseProActivity.frame() = window.decorView.let {
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(it, "mAttachInfo"), "mDrawingTime", android.os.SystemClock.uptimeMillis())
        // A 1x1 bitmap canvas is enough for draw to run; nothing drawn is read back.
        it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888)))
    }

    @After
    fun clear() = set.forEach(System::clearProperty)

    private fun PurchaseProActivity.items() = page.adapter.itemList.items

    private fun idle(ms: Long) = ShadowLooper.shadowMainLooper().idleFor(Duration.ofMillis(ms))

    @Test
    fun buildsTheListFromTheFlags() {
        val a = open("remote.purchase_screen_show_quotations" to "true", "remote.purchase_screen_show_faq" to "true",
            "remote.purchase_screen_bullet_point_look" to "0", "remote.purchase_screen_reviews_look" to "0",
            "remote.purchase_screen_show_help_in_sheet" to "false")
        val kinds = a.items().map { it.javaClass.simpleName }
        // With these flags the list runs offer, quotes, three bullets, then header-led groups of
        // one bullet, three FAQ entries and three help links.
        assertEquals(listOf("PurchaseOfferItem", "QuotesItem") + List(3) { "BulletPointItem" } + "HeaderItem" + "BulletPointItem" +
            "HeaderItem" + List(3) { "FaqItem" } + "HeaderItem" + List(3) { "HelpLinkItem" }, kinds)
        assertEquals(7, (a.items()[1] as QuotesItem).quotes.size)
        // The RecyclerView adapter's count matches the item list, so every built row reaches the
        // view.
        assertEquals(a.items().size, a.page.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun benefitsAndReviewsFollowTheirLooks() {
        var items = open("remote.purchase_screen_bullet_point_look" to "1", "remote.purchase_screen_show_satisfaction_guarantee" to "true",
            "remote.purchase_screen_reviews_look" to "1").items()
        // Bullet look 1 with the guarantee on gives five FeatureItems; look 2 with it off gives
        // four.
        assertEquals(5, items.count { it is FeatureItem })
        // Reviews look 1 numbers five rated reviews 1 to 5 and gives the footer id 6; look 3 shows
        // no reviews and its footer takes id 1.
        assertEquals(listOf(1, 2, 3, 4, 5), items.filterIsInstance<RatedReviewItem>().map { it.id })
        assertEquals(6, items.filterIsInstance<ReviewsFooterItem>().single().id)
        items = open("remote.purchase_screen_bullet_point_look" to "2", "remote.purchase_screen_show_satisfaction_guarantee" to "false",
            "remote.purchase_screen_reviews_look" to "3", "remote.purchase_screen_show_help_in_sheet" to "true").items()
        assertEquals(4, items.count { it is FeatureItem })
        assertTrue(items.none { it is RatedReviewItem || it is ReviewItem })
        assertEquals(1, items.filterIsInstance<ReviewsFooterItem>().single().id)
        // With help in the sheet, two help links stay in the list, where the first test, with it
        // off, had three.
        assertEquals(2, items.count { it is HelpLinkItem })
        items = open("remote.purchase_screen_reviews_look" to "2").items()
        assertEquals(5, items.count { it is ReviewItem })
        // An unknown bullet look fails while the page builds, and the exception carries the
        // rejected value 5.
        try {
            open("remote.purchase_screen_bullet_point_look" to "5")
            throw AssertionError("look 5 built")
        } catch (e: SwitchCaseException) {
            assertEquals(5, e.value)
        }
    }

    @Test
    fun userCountLeadsTheReviews() {
        val items = open("remote.purchase_screen_reviews_look" to "3", "remote.purchase_screen_show_user_count" to "true",
            "remote.user_count" to "1234567").items()
        // The count 1234567 is shown with grouping separators, as 1,234,567.
        assertEquals("1,234,567", items.filterIsInstance<UserCountItem>().single().summary)
        assertTrue(items.none { it is HeaderItem && it.id == 4 })
    }

    @Test
    fun fairPriceRowShowsTheRegionalDiscount() {
        ShadowLog.clear()
        val a = open("billing.country" to "DE")
        // The row is read only after the buy button click and a 10 ms idle.
        a.overlayContainer().findViewById<android.view.View>(R.id.overlay_buy_button).performClick()
        idle(10)
        val row = a.items().filterIsInstance<FeatureItem>().single { it.id == Int.MAX_VALUE }
        assertEquals("\uD83C\uDDE9\uD83C\uDDEA", (row.icon as TextIcon).text)
        // For DE the description includes a 34% discount, and the row being shown logs
        // fair_prices_item_shown under the Analytics tag.
        assertTrue(row.extraDescription.toString().contains("34%"))
        assertTrue(ShadowLog.getLogsForTag("Analytics").any { it.msg == "fair_prices_item_shown" })
        val n = a.items().size
        // Each insert grows the list by one, even a header that reuses the id Int.MAX_VALUE.
        a.page.adapter.itemList.insert(HeaderItem("h", Int.MAX_VALUE, 0))
        a.page.adapter.itemList.insert(FeatureItem(a, 1, row.icon, 0, 0))
        assertEquals(n + 2, a.items().size)
        // Country US builds no FeatureItem at all under default flags.
        assertTrue(open("billing.country" to "US").items().none { it is FeatureItem })
    }

    @Test
    fun previewHasNoOfferAndNoFairPrice() {
        // Set directly rather than through open because the activity needs an intent with
        // EXTRA_PREVIEW; it is still recorded in set so clear removes it.
        System.setProperty("billing.country", "DE").also { set += "billing.country" }
        val intent = android.content.Intent().putExtra(PurchaseProActivity.EXTRA_PREVIEW, true)
        val a = Robolectric.buildActivity(PurchaseProActivity::class.java, intent).setup().get()
        // Preview builds neither the offer row nor the regional FeatureItem and adds no overlays,
        // even for DE.
        assertTrue(a.items().none { it is PurchaseOfferItem || it is FeatureItem })
        assertTrue(a.overlays.isEmpty())
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun placesTheListUnderThePlansAndPadsItForTheOverlay() {
        val a = open()
        val list: RecyclerView = a.page.recyclerView
        val plans = a.findViewById<android.view.View>(R.id.plans_section).height
        // At xhdpi the plans section is 112 px tall; the list is padded by that height and clipped
        // from half of it.
        assertEquals(112, plans)
        assertEquals(plans, list.paddingTop)
        assertEquals(plans / 2, list.clipBounds.top)
        val overlay = a.overlayContainer().getChildAt(0)
        assertEquals(android.view.View.VISIBLE, overlay.visibility)
        // Bottom padding is 32 px plus the visible overlay's height.
        assertEquals(32 + overlay.height, list.paddingBottom)
        // The same inset applied twice still gives 32 + 48, so the inset replaces the overlay term
        // rather than adding up.
        a.page.applyBottomInset(48)
        a.page.applyBottomInset(48)
        assertEquals(32 + 48, list.paddingBottom)
    }

    @Test
    fun animatesInAndOut() {
        val a = open()
        val list = a.page.recyclerView
        var ended = false
        // animateListIn runs in the page's scope; ended is set only once the whole call returns.
        a.page.pageScope.launch { a.page.animateListIn(); ended = true }
        assertEquals(0f, list.alpha)
        // After 600 ms and one frame the list is fully opaque, yet the call has not returned.
        idle(600)
        a.frame()
        assertEquals(1f, list.alpha)
        assertFalse(ended)
        // Twenty more 100 ms steps, each with a drawn frame, let the rest of the animation finish.
        repeat(20) { idle(100); a.frame() }
        assertTrue(ended)
        // Checked 3000 ms after close: the scope is cancelled, the page view and overlay are
        // detached, the page no longer listens to billing, and the activity is finishing.
        a.close()
        idle(3000)
        assertFalse(a.page.pageScope.isActive)
        assertNull(a.page.pageView.parent)
        assertTrue(a.overlayContainer().childCount == 0)
        assertFalse(a.billingManager.listeners.items.contains(a.page))
        assertTrue(a.isFinishing)
    }
}
