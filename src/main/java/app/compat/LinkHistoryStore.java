package app.compat;

/** The link-history table's DAO of the app database. */
public interface LinkHistoryStore {
    CrashRecordResult insert(CrashReportRecord record);
}
