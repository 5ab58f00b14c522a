package app.compat;

import android.view.View;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The search screen: its model takes the selected result with the action or filter chosen. */
public class SearchOwner {
    public final Model model = new Model();

    /** The last selection: the item and the action or filter chosen for it. */
    public static final class Model {
        public final MutableStateFlow<Object[]> selection = StateFlowKt.MutableStateFlow(null);

        public void onSelected(ListItem item, ItemAction action, View view) {
            selection.setValue(new Object[]{item, action});
        }

        public void onSelected(ListItem item, ItemFilter filter, View view) {
            selection.setValue(new Object[]{item, filter});
        }
    }
}
