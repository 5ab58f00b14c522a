package app.compat;

import android.view.View;

/** A column list's view and the measurer of its columns. */
public class ColumnHolder {
    public final Object measurer;
    public final View view;

    public ColumnHolder(Measurer measurer, View view) {
        this.measurer = measurer;
        this.view = view;
    }
}
