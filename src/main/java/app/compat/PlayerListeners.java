package app.compat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/** Listener set of the player: each event goes to every listener with its event id. */
public class PlayerListeners {
    public final List<BiConsumer<Integer, Object>> listeners = new CopyOnWriteArrayList<>();

    public void sendEvent(int eventId, Object event) {
        for (BiConsumer<Integer, Object> listener : listeners) {
            listener.accept(eventId, event);
        }
    }
}
