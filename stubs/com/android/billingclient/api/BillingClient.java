package com.android.billingclient.api;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/**
 * Stand-in for Play Billing's BillingClient (Play Billing is not served by any registry). It
 * connects at once, answers product details from products.properties beside it, reports nothing
 * bought, and every purchase flow ends unpaid (USER_CANCELED). The billing country is the system
 * property "billing.country", else the default locale's. Only a test's own call to
 * setPurchasesForTest sets a purchase.
 */
public final class BillingClient {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int ITEM_UNAVAILABLE = 4;

    private static List<Purchase> testPurchases = Collections.emptyList();
    private boolean ready;

    /** Tests only: the purchases that queryPurchases reports. */
    public static void setPurchasesForTest(List<Purchase> purchases) {
        testPurchases = purchases;
    }

    public int startConnection() {
        ready = true;
        return OK;
    }

    public boolean isReady() {
        return ready;
    }

    /** The country of the user's store account. */
    public String getBillingCountry() {
        return System.getProperty("billing.country", Locale.getDefault().getCountry());
    }

    /** The details of each asked id that products.properties lists, in the asked order. */
    public List<ProductDetails> queryProductDetails(List<String> productIds) {
        Properties products = new Properties();
        try (InputStream in = BillingClient.class.getResourceAsStream("products.properties")) {
            if (in != null) {
                products.load(in);
            }
        } catch (IOException e) {
            return Collections.emptyList();
        }
        List<ProductDetails> details = new ArrayList<>();
        for (String id : productIds) {
            String price = products.getProperty(id + ".price");
            if (price != null) {
                details.add(new ProductDetails(id, price, Long.parseLong(products.getProperty(id + ".micros", "0"))));
            }
        }
        return details;
    }

    /** The purchases: none, unless a test set them. */
    public List<Purchase> queryPurchases() {
        return testPurchases;
    }

    /** A purchase flow: it ends unpaid. */
    public int launchBillingFlow(Activity activity, ProductDetails details) {
        return ready ? USER_CANCELED : ITEM_UNAVAILABLE;
    }
}
