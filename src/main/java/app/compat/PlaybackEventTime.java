package app.compat;

/** When an analytics event happened (elapsed realtime, ms). */
public class PlaybackEventTime {
    public final long realtimeMs;

    public PlaybackEventTime(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
