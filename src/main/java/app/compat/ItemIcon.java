package app.compat;

import android.graphics.drawable.Drawable;

/** The icon of a list-dialog row. */
public class ItemIcon {
    public final Drawable drawable;

    public ItemIcon(Drawable drawable) {
        this.drawable = drawable;
    }
}
