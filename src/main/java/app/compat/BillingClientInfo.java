package app.compat;

/** The billing client's description attached to each billing log record. */
public final class BillingClientInfo {
    public final String packageName;

    public BillingClientInfo(String packageName) {
        this.packageName = packageName;
    }
}
