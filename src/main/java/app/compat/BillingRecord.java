package app.compat;

/** A billing API call record to log. */
public final class BillingRecord {
    public final int responseCode;

    public BillingRecord(int responseCode) {
        this.responseCode = responseCode;
    }
}
