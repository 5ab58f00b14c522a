package app.compat;

import kotlinx.coroutines.flow.MutableSharedFlow;

/** A request flow that keeps the newest pending request (kotlinx MutableSharedFlow). */
public final class Throttle {
    public final MutableSharedFlow<Object> flow;

    public Throttle(MutableSharedFlow<Object> flow) {
        this.flow = flow;
    }
}
