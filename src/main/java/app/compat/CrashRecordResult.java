package app.compat;

/** A crash-loop record: whether the retries ran out, and whether the user dismissed its prompt. */
public class CrashRecordResult {
    private final boolean maxRetriesReached;
    private final boolean dismissedState;

    public CrashRecordResult(boolean maxRetriesReached, boolean dismissedState) {
        this.maxRetriesReached = maxRetriesReached;
        this.dismissedState = dismissedState;
    }

    public boolean getMaxRetriesReached() {
        return maxRetriesReached;
    }

    public boolean getDismissedState() {
        return dismissedState;
    }
}
