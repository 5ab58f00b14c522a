package app.compat;

import androidx.recyclerview.widget.ListUpdateCallback;

/** Told of changes to a list (androidx ListUpdateCallback). */
public interface ListChangeListener extends ListUpdateCallback {
}
