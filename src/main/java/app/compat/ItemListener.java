package app.compat;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** A service of the container, injected into the components that name it; loaded holds the item cache once handed to it. */
public class ItemListener {
    public final MutableStateFlow<Object> loaded = StateFlowKt.MutableStateFlow(null);
}
