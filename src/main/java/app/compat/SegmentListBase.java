/*
 * Holds a segment window: a fixed parent and bounds, plus lists and flags that can be replaced.
 * The constructor sets only parent, bounds and segments; the other three lists stay null and both
 * flags stay false until update, which overwrites all six together.
 */
package app.compat;

import java.util.List;

/** A window of segments under a parent; update replaces its lists and flags. */
public class SegmentListBase {
    public final SegmentHost parent;
    public final int windowStart;
    public final int windowEnd;
    public List segments;
    public List adUnitIds;
    public List loadIndices;
    public List sortedContent;
    public boolean allowRefetch;
    public boolean isFinalBatch;

    public SegmentListBase(SegmentHost parent, int windowStart, int windowEnd, List segments, Object marker) {
        this.parent = parent;
        this.windowStart = windowStart;
        this.windowEnd = windowEnd;
        this.segments = segments;
    }

    /**
     * Only the references are stored, so later changes to the caller's lists show through here.
     */
    public void update(List segments, List adUnitIds, List loadIndices, List sortedContent, boolean allowRefetch, boolean isFinalBatch) {
        this.segments = segments;
        this.adUnitIds = adUnitIds;
        this.loadIndices = loadIndices;
        this.sortedContent = sortedContent;
        this.allowRefetch = allowRefetch;
        this.isFinalBatch = isFinalBatch;
    }
}
