package app.compat;

/** Notification ids of the usage breaker. */
public final class UsageBreakerChannel {
    public static final int USAGE_BREAKER = 4100;

    private UsageBreakerChannel() {
    }
}
