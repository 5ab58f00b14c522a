package app.compat;

/** Crash-report log store of a kind (the controller keeps kind 11); held for the session's logs. */
public final class ReportStore {
    public final int kind;

    public ReportStore(int kind) {
        this.kind = kind;
    }
}
