package app.compat;

/** An audio-sink event posted to the dispatcher's handler: reaches the player's analytics as event kind. */
public class DispatchedEvent implements Runnable {
    public final RendererEventDispatcher dispatcher;
    public final AudioTrackConfig payload;
    public final int kind;

    public DispatchedEvent(RendererEventDispatcher dispatcher, AudioTrackConfig payload, int kind) {
        this.dispatcher = dispatcher;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        PlaybackEventCollector collector = dispatcher.listener.kind.eventCollector;
        PlaybackEventTime time = collector.currentEventTime();
        collector.sendEvent(time, kind, new ValueEventNotifier(time, payload, kind));
    }
}
