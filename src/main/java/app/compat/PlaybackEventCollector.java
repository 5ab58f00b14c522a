package app.compat;

import android.os.SystemClock;

/** Analytics collector of the player: stamps events with the time and hands them to its listeners. */
public class PlaybackEventCollector {
    public final PlayerListeners listeners = new PlayerListeners();

    public PlaybackEventTime currentEventTime() {
        return new PlaybackEventTime(SystemClock.elapsedRealtime());
    }

    public void sendEvent(PlaybackEventTime eventTime, int eventId, Object event) {
        listeners.sendEvent(eventId, event);
    }
}
