package app.compat;

/** Builds a BillingLogRecord; instance is the record being built, copied before a change once built. */
public final class BillingLogRecordBuilder {
    public Object instance = new BillingLogRecord();
    private boolean built;

    public void ensureMutable() {
        if (built) {
            BillingLogRecord old = (BillingLogRecord) instance;
            BillingLogRecord copy = new BillingLogRecord();
            copy.clientInfo = old.clientInfo;
            copy.event = old.event;
            copy.record = old.record;
            instance = copy;
            built = false;
        }
    }

    public Object build() {
        built = true;
        return instance;
    }
}
