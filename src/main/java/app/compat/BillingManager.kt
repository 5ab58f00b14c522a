package app.compat

import android.app.Activity
import com.android.billingclient.api.BillingClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The purchase screen's billing manager: connects to billing, loads the three products and the
 * purchases, keeps the latest state and tells its listeners (ListenerDispatchCoroutine).
 */
class BillingManager(
    private val scope: CoroutineScope,
    private val client: BillingClient = BillingClient(),
) : PurchaseSource {
    val listeners = ListenerRegistry()
    var currentState: BillingState = BillingState.Connecting
    var pending: Job? = null

    override fun bundle(): PurchaseBundle? = (currentState as? BillingReady)?.bundle

    val isPro: Boolean get() = (currentState as? BillingReady)?.purchases?.isNotEmpty() == true

    suspend fun awaitState(): BillingState {
        if (client.startConnection() != BillingClient.OK) return BillingState.Unavailable
        val details = client.queryProductDetails(FairPricing.productIds(client.billingCountry))
        if (details.size < 3) return BillingState.LoadFailed
        val (monthly, yearly, lifetime) = details.map(::PurchaseItem)
        return BillingReady(PurchaseBundle(monthly, yearly, lifetime), client.queryPurchases())
    }

    /** Loads the state again and tells the listeners, unless a load is already running. */
    fun refresh() {
        if (pending != null) return
        val job = scope.launch(start = CoroutineStart.LAZY) { ListenerDispatchCoroutine(this@BillingManager).doWork(scope) }
        pending = job
        job.start()
    }

    /** Runs billing's purchase flow for the item, then loads the state again. */
    fun purchase(activity: Activity, item: PurchaseItem): Int {
        val result = client.launchBillingFlow(activity, item.details)
        refresh()
        return result
    }
}
