package app.compat;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/** Where errors go to be shown: errors, and prefsState for settings errors. */
public class ErrorSink {
    public final EventFlow<ErrorEvent> errors = new EventFlow<>();
    public final EventFlow<ErrorEvent> prefsState = new EventFlow<>();

    /** A shared flow whose emit does not suspend (oldest dropped when full); late collectors get the last event. */
    public static final class EventFlow<T> {
        public final MutableSharedFlow<T> flow = SharedFlowKt.MutableSharedFlow(1, 16, BufferOverflow.DROP_OLDEST);

        public boolean emit(T event) {
            return flow.tryEmit(event);
        }
    }
}
