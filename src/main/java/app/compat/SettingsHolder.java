package app.compat;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holds one setting's current value as a state flow. */
public class SettingsHolder {
    public final MutableStateFlow<Object> store;

    public SettingsHolder(Object initial) {
        store = StateFlowKt.MutableStateFlow(initial);
    }
}
