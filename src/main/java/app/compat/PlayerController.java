/*
 * Holds the player's current PlaybackState and its pending-update bookkeeping. updatePlaybackInfo
 * swaps in a new state, then tells the listeners about a changed timeline (event 0) and then a
 * position discontinuity (event 11), in that order.
 */
package app.compat;

import java.util.ArrayList;
import java.util.List;

/** Player state the deferred updates act on (stands in for media3's player implementation). */
public class PlayerController {
    public final PlaybackEventCollector eventCollector = new PlaybackEventCollector();
    public final PlayerListeners listeners = new PlayerListeners();
    public final List<SourceHolderSnapshot> mediaSourceHolders = new ArrayList<>();
    public final TimelinePeriod period = new TimelinePeriod();
    public PlaybackState playbackState;
    public int pendingOperationAcks;
    public int pendingDiscontinuityReason;
    public boolean pendingDiscontinuity;
    public int pendingPlayWhenReadyChangeReason;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;

    public PlayerController(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    /** Takes the new state and tells the listeners: event 0 timeline, 11 position discontinuity. */
    public void updatePlaybackInfo(PlaybackState state, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityWindowStartPositionUs) {
        // This is an identity check, not equals: a new but equal timeline object still counts as
        // changed. It must run before the next line overwrites the old state.
        boolean timelineChanged = state.timeline != playbackState.timeline;
        playbackState = state;
        if (timelineChanged) {
            listeners.sendEvent(0, state.timeline);
        }
        if (positionDiscontinuity) {
            // The listeners receive only the window start position, boxed as a Long.
            listeners.sendEvent(11, discontinuityWindowStartPositionUs);
        }
    }
}
