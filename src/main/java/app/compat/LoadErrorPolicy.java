package app.compat;

/** How often a failed load is retried (media3 DefaultLoadErrorHandlingPolicy). */
public final class LoadErrorPolicy {
    public int minRetryCount(int dataType) {
        return 3;
    }
}
