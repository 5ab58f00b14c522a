package app.compat;

import android.content.Context;
import android.widget.FrameLayout;

/** A plain container of views (FrameLayout). */
public class TouchLayout extends FrameLayout {
    public TouchLayout(Context context) {
        super(context);
    }
}
