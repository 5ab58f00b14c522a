package app.compat;

/** Stands in for media3 SegmentTimelineElement: one segment's start time and duration (timescale units). */
public final class PageEntry {
    public final long startOffset;
    public final long duration;

    public PageEntry(long startOffset, long duration) {
        this.startOffset = startOffset;
        this.duration = duration;
    }
}
