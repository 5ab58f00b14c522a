package app.compat;

/** A playback-info update from the playback thread with the operations it acknowledges. */
public class PlaybackStateUpdate {
    public final PlaybackState playbackState;
    public int operationAcks;
    public boolean hasPositionDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChangeReason;
    public int playWhenReadyChangeReason;

    public PlaybackStateUpdate(PlaybackState playbackState, int operationAcks) {
        this.playbackState = playbackState;
        this.operationAcks = operationAcks;
    }
}
