package app.compat;

import android.view.View;

/** A list whose columns are measured: its view. */
public class ListHolder {
    public final View view;

    public ListHolder(View view) {
        this.view = view;
    }
}
