package app.compat;

/**
 * A crash-loop record: whether the retries ran out, and whether the user dismissed its prompt.
 * ContinuationDispatcher's link-history DAO gives the same type for an inserted row: its rowId.
 */
public class CrashRecordResult {
    private final boolean maxRetriesReached;
    private final boolean dismissedState;
    public final long rowId;

    public CrashRecordResult(boolean maxRetriesReached, boolean dismissedState) {
        this.maxRetriesReached = maxRetriesReached;
        this.dismissedState = dismissedState;
        this.rowId = 0;
    }

    public CrashRecordResult(long rowId) {
        this.maxRetriesReached = false;
        this.dismissedState = false;
        this.rowId = rowId;
    }

    public boolean getMaxRetriesReached() {
        return maxRetriesReached;
    }

    public boolean getDismissedState() {
        return dismissedState;
    }
}
