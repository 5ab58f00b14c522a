package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Play Billing's Purchase (Play Billing is not served by any registry): one product
 * that the billing stand-in reports as bought, and whether its subscription renews.
 */
public final class Purchase {
    private final String productId;
    private final boolean autoRenewing;

    public Purchase(String productId, boolean autoRenewing) {
        this.productId = productId;
        this.autoRenewing = autoRenewing;
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public boolean isAutoRenewing() {
        return autoRenewing;
    }
}
