package com.android.billingclient.api;

/**
 * Stand-in for Play Billing's ProductDetails (Play Billing is not served by any registry): the
 * details of one product as the billing stand-in reads them from products.properties.
 */
public final class ProductDetails {
    private final String productId;
    private final String formattedPrice;
    private final long priceAmountMicros;

    public ProductDetails(String productId, String formattedPrice, long priceAmountMicros) {
        this.productId = productId;
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
    }

    public String getProductId() {
        return productId;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }

    @Override
    public String toString() {
        return "ProductDetails(" + productId + ", " + formattedPrice + ")";
    }
}
