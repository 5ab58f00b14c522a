package app.compat;

/** Stands in for media3 LoadEventInfo: one load task and the bytes it has loaded. */
public final class LoadEventInfo {
    public final long loadTaskId;
    public final long bytesLoaded;

    public LoadEventInfo(long loadTaskId, long bytesLoaded) {
        this.loadTaskId = loadTaskId;
        this.bytesLoaded = bytesLoaded;
    }
}
