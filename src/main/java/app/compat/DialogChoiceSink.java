package app.compat;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;

/** Receives the choices made in its dialogs (a chosen setting key, a tapped action's value). */
public class DialogChoiceSink {
    public final MutableSharedFlow<Object> choices =
            SharedFlowKt.MutableSharedFlow(1, 16, BufferOverflow.DROP_OLDEST);
}
