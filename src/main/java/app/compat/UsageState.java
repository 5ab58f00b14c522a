package app.compat;

import kotlinx.coroutines.CoroutineScope;

/** State of a notification setting's screen: its permission resolver, coroutine scope and dialog context. */
public class UsageState {
    public final Object resolver;
    public final CoroutineScope scope;
    public final ImportState state;

    public UsageState(Object resolver, CoroutineScope scope, ImportState state) {
        this.resolver = resolver;
        this.scope = scope;
        this.state = state;
    }
}
