package app.compat;

/** A range of time: its start in milliseconds and its duration. */
public final class TimeRange {
    public final long startMs;
    public final long duration;

    public TimeRange(long startMs, long duration) {
        this.startMs = startMs;
        this.duration = duration;
    }
}
