/*
 * Builds Throttle wrappers around kotlinx MutableSharedFlow instances.
 */
package app.compat;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Makes request flows: kotlinx MutableSharedFlow(replay, extra buffer, overflow ordinal). */
public final class ThrottlePolicy {
    private ThrottlePolicy() {
    }

    public static Throttle create(int replay, int extraBuffer, int overflow, int mask) {
        // overflow indexes BufferOverflow.values() in declaration order: 0 SUSPEND, 1 DROP_OLDEST,
        // 2 DROP_LATEST. Any other index throws ArrayIndexOutOfBoundsException.
        return new Throttle(SharedFlowKt.MutableSharedFlow(replay, extraBuffer, BufferOverflow.values()[overflow]));
    }
}
