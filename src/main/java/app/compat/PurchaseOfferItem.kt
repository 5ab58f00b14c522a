package app.compat

import dralalio.launcher.purchase.ui.PurchaseProActivity

/** The offer row: the prices to buy, shown by PurchaseInfoRow in the variant of the billing state. */
class PurchaseOfferItem(val activity: PurchaseProActivity, val prices: PurchaseSource) {
    val variant: Int
        get() = when (val state = activity.billingManager.currentState) {
            BillingState.Unavailable -> 0
            BillingState.LoadFailed -> 1
            is BillingReady -> if (state.subscriptionCancelled) 2 else 3
            else -> 3
        }
}
