/*
 * Immutable record of what a media load fetched: data and track type, track format, selection
 * reason and data, and the media time range in milliseconds.
 */
package app.compat;

/** What a load was for (media3 MediaLoadData). */
public final class LoadData {
    public final int dataType;
    public final int trackType;
    public final Object trackFormat;
    public final int trackSelectionReason;
    public final Object trackSelectionData;
    public final long mediaStartTimeMs;
    public final long mediaEndTimeMs;

    /**
     * Every value is stored as given, with no checks; LoadEventDispatcher keeps these records and
     * reads dataType for its log message.
     */
    public LoadData(int dataType, int trackType, Object trackFormat, int trackSelectionReason, Object trackSelectionData,
            long mediaStartTimeMs, long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
