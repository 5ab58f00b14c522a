package app.compat;

import android.graphics.drawable.Drawable;

/** A loaded image of a result row. */
public final class DrawableItem {
    public final Drawable drawable;

    public DrawableItem(Drawable drawable) {
        this.drawable = drawable;
    }
}
