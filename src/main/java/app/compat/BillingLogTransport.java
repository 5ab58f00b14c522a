package app.compat;

/** Sends billing log records on a transport unless logging is disabled. */
public final class BillingLogTransport {
    public final int kind;
    public Object transport;
    public boolean disabled;

    public BillingLogTransport(int kind) {
        this.kind = kind;
    }

    public void send(BillingLogRecord logRecord) {
        if (!disabled) {
            ((LogTransport) transport).send(logRecord);
        }
    }
}
