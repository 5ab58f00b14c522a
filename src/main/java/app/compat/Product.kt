package app.compat

import com.android.billingclient.api.ProductDetails

/** One product of the shop, with its details from billing (null while unknown). */
open class Product(val details: ProductDetails?)
