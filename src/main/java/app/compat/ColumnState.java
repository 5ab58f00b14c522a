package app.compat;

import android.view.View;

/** A column list's view and the measurer of its columns, for layouts given with their own spacing. */
public class ColumnState {
    public final Object measurer;
    public final View view;

    public ColumnState(Measurer measurer, View view) {
        this.measurer = measurer;
        this.view = view;
    }
}
