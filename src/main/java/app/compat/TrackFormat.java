package app.compat;

/** A media format (media3 Format): its sample MIME type. */
public final class TrackFormat {
    public final String sampleMimeType;

    public TrackFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
