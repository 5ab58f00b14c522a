/*
 * Abstract segment index for a media representation, holding the timing fields that timeline-based
 * and fixed-duration subclasses share. Subclasses supply the segment count and the lookup of a
 * segment by number.
 */
package app.compat;

import java.util.List;

/**
 * Stands in for media3 DASH SegmentBase.MultiSegmentBase: a segment index by number, either from a
 * timeline or from a fixed segment duration.
 */
public abstract class BasePageSource {
    public final PageLocation initialPage;
    /**
     * In DASH, the number of time units per second, used to read the offset and duration values
     * below.
     */
    public final long timescale;
    public final long presentationTimeOffset;
    /**
     * In DASH, the number given to the first segment; getPage's index is counted in the same
     * numbering.
     */
    public final long firstIndex;
    /**
     * In DASH, each segment's length in timescale units, used when there is no explicit timeline.
     */
    public final long pageDuration;
    public final List<PageEntry> entries;
    public final long availabilityTimeOffset;
    public final long timeShiftBufferDepth;
    public final long periodStartUnixTime;

    public BasePageSource(PageLocation initialPage, long timescale, long presentationTimeOffset, long firstIndex,
            long pageDuration, List<PageEntry> entries, long availabilityTimeOffset, long timeShiftBufferDepth,
            long periodStartUnixTime) {
        this.initialPage = initialPage;
        this.timescale = timescale;
        this.presentationTimeOffset = presentationTimeOffset;
        this.firstIndex = firstIndex;
        this.pageDuration = pageDuration;
        this.entries = entries;
        this.availabilityTimeOffset = availabilityTimeOffset;
        this.timeShiftBufferDepth = timeShiftBufferDepth;
        this.periodStartUnixTime = periodStartUnixTime;
    }

    /**
     * Subclasses return how many segments cover a period of the given duration.
     */
    public abstract long getPageCount(long duration);

    public abstract PageLocation getInitialPage(PageRequest request);

    /**
     * Subclasses return the location of the segment with this number.
     */
    public abstract PageLocation getPage(long index, PageRequest request);
}
