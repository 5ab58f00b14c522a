package app.compat;

/** The id of a row the link-history DAO inserted. */
public final class CrashRecordResult {
    public final long rowId;

    public CrashRecordResult(long rowId) {
        this.rowId = rowId;
    }
}
