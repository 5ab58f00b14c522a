package app.compat;

/** Where an extractor puts its tracks (media3 ExtractorOutput). */
public interface ExtractorSink {
    TrackSink track(int id, String mimeType);

    void endTracks();
}
