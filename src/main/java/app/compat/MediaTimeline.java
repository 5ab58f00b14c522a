package app.compat;

/** Timeline of periods, each placed at an offset in its window (us). */
public class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline(new Object[0], new long[0]);

    final Object[] periodUids;
    final long[] positionsInWindowUs;

    public MediaTimeline(Object[] periodUids, long[] positionsInWindowUs) {
        this.periodUids = periodUids;
        this.positionsInWindowUs = positionsInWindowUs;
    }

    public boolean isEmpty() {
        return periodUids.length == 0;
    }

    /** Fills period with the period of that uid; an unknown uid throws IllegalArgumentException. */
    public TimelinePeriod getPeriodByUid(Object uid, TimelinePeriod period) {
        for (int i = 0; i < periodUids.length; i++) {
            if (periodUids[i].equals(uid)) {
                period.positionInWindowUs = positionsInWindowUs[i];
                return period;
            }
        }
        throw new IllegalArgumentException("no period " + uid);
    }
}
