package app.compat;

/** A period of a streaming manifest: its start in milliseconds. */
public final class ManifestPeriod {
    public final long startMs;

    public ManifestPeriod(long startMs) {
        this.startMs = startMs;
    }
}
