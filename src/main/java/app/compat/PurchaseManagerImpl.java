package app.compat;

import android.content.SharedPreferences;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

/**
 * The user's purchases, as the billing service last reported them; no preference holds them.
 * The debug purchase is a flag of its own and grants nothing.
 */
public class PurchaseManagerImpl implements PurchaseManager {
    private static final String DEBUG_PURCHASE = "dralalio.launcher.key.DEBUG_PURCHASE";
    private final SharedPreferences prefs;
    private final BillingClient billing = new BillingClient();
    private List<Purchase> purchases = Collections.emptyList();

    public PurchaseManagerImpl(SharedPreferences prefs) {
        this.prefs = prefs;
        refreshPurchases();
    }

    public boolean isPro() {
        return !purchases.isEmpty();
    }

    /** Flips the debug purchase flag, stores it and returns its new value. */
    public boolean toggleDebugPurchase() {
        return PreferenceUtils.toggle(prefs, DEBUG_PURCHASE, false, false);
    }

    /** Asks billing for the purchases again. */
    public void refreshPurchases() {
        purchases = billing.startConnection() == BillingClient.OK ? billing.queryPurchases() : Collections.emptyList();
    }

    public void clearPurchases() {
        purchases = Collections.emptyList();
    }
}
