package app.compat;

/**
 * What a loader does after an error (media3 Loader.LoadErrorAction): type 0 retry, 1 retry with the
 * error count reset, 2 stop, 3 stop as fatal.
 */
public final class LoadErrorAction {
    public final int type;
    public final long retryDelayMs;
    public final boolean resetErrorCount;

    public LoadErrorAction(int type, long retryDelayMs, boolean resetErrorCount) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
        this.resetErrorCount = resetErrorCount;
    }
}
