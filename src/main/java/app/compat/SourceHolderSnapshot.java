package app.compat;

/** The player's view of one media source: its latest timeline. */
public class SourceHolderSnapshot {
    public MediaTimeline timeline = MediaTimeline.EMPTY;
}
