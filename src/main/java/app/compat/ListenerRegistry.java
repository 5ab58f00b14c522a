package app.compat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners registered with the event hub. */
public class ListenerRegistry {
    private final List<Object> listeners = new CopyOnWriteArrayList<>();

    public void register(Object listener) {
        listeners.add(listener);
    }

    public void unregister(Object listener) {
        listeners.remove(listener);
    }

    /** The listeners in order of registration. */
    public List<Object> getItems() {
        return listeners;
    }

    public List<Object> all() {
        return listeners;
    }
}
