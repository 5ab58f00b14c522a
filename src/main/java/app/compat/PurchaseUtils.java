/*
 * Makes a purchase manager reload its purchases.
 */
package app.compat;

/** Helpers for the purchases. */
public final class PurchaseUtils {
    private PurchaseUtils() {
    }

    /**
     * Throws ClassCastException unless manager is a PurchaseManagerImpl.
     */
    public static void refresh(PurchaseManager manager) {
        ((PurchaseManagerImpl) manager).refreshPurchases();
    }
}
