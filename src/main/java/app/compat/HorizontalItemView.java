package app.compat;

import android.content.Context;
import android.view.View;

/** A view of one item in a horizontal row. */
public class HorizontalItemView extends View {
    public HorizontalItemView(Context context) {
        super(context);
    }

    /** Lays the item out and draws it again. */
    public void refresh() {
        requestLayout();
        invalidate();
    }
}
