package app.compat;

/** One purchase, by its product id. */
public class PurchaseInfo {
    public final String productId;

    public PurchaseInfo(String productId) {
        this.productId = productId;
    }
}
