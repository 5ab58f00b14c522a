package app.compat;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A task's progress: result is the scope it runs in, progress the label shown. */
public class ProgressState {
    public final CoroutineScope result;
    public final MutableStateFlow<CharSequence> progress = StateFlowKt.MutableStateFlow(null);

    public ProgressState(CoroutineScope result) {
        this.result = result;
    }
}
