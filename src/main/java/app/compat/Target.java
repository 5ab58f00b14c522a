package app.compat;

/** How a text fades in: over durationMillis. */
public class Target {
    public final long durationMillis;

    public Target(long durationMillis) {
        this.durationMillis = durationMillis;
    }
}
