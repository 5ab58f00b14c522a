package app.compat;

import kotlinx.coroutines.CoroutineScope;

/** A screen with the coroutine scope its background work runs in. */
public class ScopedScreen {
    public final CoroutineScope scope;

    public ScopedScreen(CoroutineScope scope) {
        this.scope = scope;
    }
}
