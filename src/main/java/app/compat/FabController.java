package app.compat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Keeps the floating action button in step with its state (label 16); no value in visibleState hides it. */
public class FabController {
    public final MutableStateFlow<Object> visibleState = StateFlowKt.MutableStateFlow(null);
    public FabIcon pendingIcon;

    public void render(FloatingActionButton button, FabIconLoader loader, FabState state) {
        new ContinuationDispatcher(this, button, loader, 16).invoke(state);
    }
}
