/*
 * Joins child timelines into one, concatenating their period uids and their positions in child
 * order.
 */
package app.compat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Playlist timeline: the periods of its child timelines, in order. */
public class CompositeTimeline extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public CompositeTimeline(MediaTimeline... timelines) {
        super(uids(timelines), positions(timelines));
        this.timelines = timelines;
    }

    private static Object[] uids(MediaTimeline[] timelines) {
        List<Object> all = new ArrayList<>();
        for (MediaTimeline t : timelines) {
            all.addAll(Arrays.asList(t.periodUids));
        }
        return all.toArray();
    }

    /**
     * Positions are copied unchanged, not shifted per child: children with positions [0, 5] and
     * [0] give [0, 5, 0], alongside uids a, b from the first and c from the second.
     */
    private static long[] positions(MediaTimeline[] timelines) {
        return Arrays.stream(timelines).flatMapToLong(t -> Arrays.stream(t.positionsInWindowUs)).toArray();
    }
}
