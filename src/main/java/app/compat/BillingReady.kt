package app.compat

import com.android.billingclient.api.Purchase

/** Billing connected: the monthly, yearly and lifetime products and the purchases. */
class BillingReady(val bundle: PurchaseBundle, val purchases: List<Purchase>) : BillingState() {
    fun products(): Triple<Any?, Any?, Any?> = Triple(bundle.monthly, bundle.yearly, bundle.lifetime)

    /** A subscription (a product other than the lifetime one) is bought and does not renew. */
    val subscriptionCancelled: Boolean
        get() = purchases.any { !it.isAutoRenewing && (bundle.lifetime as? Product)?.details?.productId !in it.products }
}
