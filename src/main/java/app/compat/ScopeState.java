package app.compat;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** The scope a TaskRunner task runs in: the context of the running coroutine. */
public final class ScopeState implements CoroutineScope {
    private final CoroutineContext context;

    public ScopeState(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
