package app.compat

import com.android.billingclient.api.ProductDetails

/** A product as the price rows show and buy it. */
class PurchaseItem(details: ProductDetails?) : Product(details) {
    override fun toString() = "PurchaseItem(${details?.productId})"
}
