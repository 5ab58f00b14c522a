/*
 * Keeps an ordered list of Callback objects and, on dispatch, invokes those whose owners
 * collection contains the given ItemOwner.
 */
package app.compat;

import java.util.ArrayList;

public final class CallbackRegistry {

    public final ArrayList<Callback> listeners = new ArrayList<>();

    public final void register(final Callback callback) {
        listeners.add(callback);
    }

    public final void unregister(final Callback callback) {
        listeners.remove(callback);
    }

    public final void dispatch(final ItemOwner owner) {
        if (listeners.isEmpty()) return;
        for (final Callback callback : listeners) {
            // Matching uses contains on owners, so a callback fires once per dispatch however many
            // owners it lists.
            if (callback.owners.contains(owner)) callback.invoke();
        }
    }

}
