package app.compat;

/** Stands in for media3 MediaSource.MediaPeriodId: which period of a timeline an event is about. */
public final class MediaPeriodId {
    public final Object periodUid;

    public MediaPeriodId(Object periodUid) {
        this.periodUid = periodUid;
    }
}
