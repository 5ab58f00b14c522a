package app.compat;

import kotlin.coroutines.CoroutineContext;

/** The context of a receiver that a channel element was meant for (kotlinx SelectInstance.context). */
public final class ContextHolder {
    public final CoroutineContext sink;

    public ContextHolder(CoroutineContext sink) {
        this.sink = sink;
    }
}
