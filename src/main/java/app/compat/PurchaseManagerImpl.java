package app.compat;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The user's purchases, as the billing service last reported them (the "PURCHASES" preference).
 * The debug purchase is a flag of its own and grants nothing.
 */
public class PurchaseManagerImpl implements PurchaseManager {
    private static final String PURCHASES = "dralalio.launcher.key.PURCHASES";
    private static final String DEBUG_PURCHASE = "dralalio.launcher.key.DEBUG_PURCHASE";
    private final SharedPreferences prefs;
    private Set<String> purchases = new HashSet<>();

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

    /** Reads the purchases again. */
    public void refreshPurchases() {
        purchases = new HashSet<>(prefs.getStringSet(PURCHASES, new HashSet<>()));
    }

    public void clearPurchases() {
        prefs.edit().remove(PURCHASES).apply();
        purchases = new HashSet<>();
    }
}
