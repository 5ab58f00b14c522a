/*
 * A segment list that checks its inputs before handing them to the base class. The constructor
 * drops the given segments when mask has the 8 bit set, and update rejects any load index that is
 * not a LoadedSegment.
 */
package app.compat;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;

public final class ValidatedSegmentList extends SegmentListBase {

    public ValidatedSegmentList(SegmentHost parent, int windowStart, int windowEnd, List segments, int mask) {
        // For example, mask 9 includes 8, so the list starts empty, while mask 5 keeps the
        // segments.
        super(parent, windowStart, windowEnd, (mask & 8) != 0 ? EmptyList.INSTANCE : segments, null);
    }

    @Override
    public final void update(List segments, List adUnitIds, List loadIndices, List sortedContent, boolean allowRefetch, boolean isFinalBatch) {
        // Every entry of loadIndices has to be a LoadedSegment.
        Iterator iterator = loadIndices.iterator();

        // All items are checked before super.update, so a bad item leaves the base state
        // unchanged. A non-Segment item fails the cast with ClassCastException.
        while (iterator.hasNext()) {
            Segment it = (Segment) iterator.next();
            if (!(it instanceof LoadedSegment)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }
        super.update(segments, adUnitIds, loadIndices, sortedContent, allowRefetch, isFinalBatch);
    }
}
