/*
 * Bridges one Lifecycle to LifecycleCallback objects. addObserver wraps a callback in a
 * LifecycleEventObserver and registers that wrapper. removeObserver looks up the same wrapper in a
 * map keyed by the callback and unregisters it.
 */
package app.compat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import java.util.HashMap;
import java.util.Map;

/** Hands a lifecycle's events to LifecycleCallback observers. */
public class ObserverHost {
    public final Lifecycle lifecycle;
    /**
     * Keeps each callback's wrapper so that removeObserver can pass the identical object back to
     * the lifecycle.
     */
    private final Map<LifecycleCallback, LifecycleEventObserver> observers = new HashMap<>();

    public ObserverHost(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void addObserver(LifecycleCallback callback) {
        LifecycleEventObserver observer = (source, event) -> {
            switch (event) {
                case ON_START: callback.onStart(); break;
                // ON_RESUME maps to scheduleInit. ON_CREATE, ON_PAUSE and ON_ANY fall to the
                // default branch and are dropped.
                case ON_RESUME: callback.scheduleInit(); break;
                case ON_STOP: callback.onStop(); break;
                case ON_DESTROY: callback.onDestroy(); break;
                default: break;
            }
        };
        // Adding the same callback a second time replaces its stored wrapper, so removeObserver
        // then removes only the newest one.
        observers.put(callback, observer);
        // A lifecycle that has already started replays the earlier events to a new observer, so
        // onStart can run inside this call.
        lifecycle.addObserver(observer);
    }

    public void removeObserver(LifecycleCallback callback) {
        LifecycleEventObserver observer = observers.remove(callback);
        if (observer != null) {
            lifecycle.removeObserver(observer);
        }
    }
}
