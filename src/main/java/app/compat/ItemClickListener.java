package app.compat;

import android.view.View;

/** Hears clicks on list items, with the row's key. */
public interface ItemClickListener {
    void onItemClick(View view, ClickedItem item, String key);

    /** Forwards clicks on the row's view to listener, when there is one (label 15). */
    static void bind(View view, ItemClickListener listener, ClickedItem item, ListItem row) {
        view.setOnClickListener(v -> new ContinuationDispatcher(listener, item, row, 15).invoke(v));
    }
}
