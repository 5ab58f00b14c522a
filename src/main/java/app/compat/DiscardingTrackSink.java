package app.compat;

/** A track sink that drops what it gets. */
public final class DiscardingTrackSink implements TrackSink {
    @Override
    public void sampleData(byte[] data, int length) {
    }
}
