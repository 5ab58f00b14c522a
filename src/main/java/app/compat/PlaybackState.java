package app.compat;

/** Playback info: timeline, playing period, its position and where a discontinuity started (us). */
public class PlaybackState {
    public final MediaTimeline timeline;
    public final PeriodId periodId;
    public final long positionUs;
    public final long discontinuityStartPositionUs;

    public PlaybackState(MediaTimeline timeline, PeriodId periodId, long positionUs, long discontinuityStartPositionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.positionUs = positionUs;
        this.discontinuityStartPositionUs = discontinuityStartPositionUs;
    }
}
