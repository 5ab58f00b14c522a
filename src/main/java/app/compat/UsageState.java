package app.compat;

/** Screen-time state shared by the usage features: where they log to. */
public class UsageState {
    public final Analytics analytics;

    public UsageState(Analytics analytics) {
        this.analytics = analytics;
    }
}
