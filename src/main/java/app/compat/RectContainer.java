package app.compat;

import android.graphics.Rect;

/** Holds the rect a view is laid out from. */
public class RectContainer {
    public final Rect rect = new Rect();
}
