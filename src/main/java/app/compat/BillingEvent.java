package app.compat;

/** A billing event to log. */
public final class BillingEvent {
    public final int type;

    public BillingEvent(int type) {
        this.type = type;
    }
}
