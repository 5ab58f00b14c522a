package app.compat;

/** A billing log record: the client info with one event or one call record. */
public final class BillingLogRecord {
    public BillingClientInfo clientInfo;
    public BillingEvent event;
    public BillingRecord record;

    public static BillingLogRecordBuilder newBuilder() {
        return new BillingLogRecordBuilder();
    }

    public static void setClientInfo(BillingLogRecord logRecord, BillingClientInfo clientInfo) {
        logRecord.clientInfo = clientInfo;
    }

    public static void setEvent(BillingLogRecord logRecord, BillingEvent event) {
        logRecord.event = event;
    }

    public static void setRecord(BillingLogRecord logRecord, BillingRecord record) {
        logRecord.record = record;
    }
}
