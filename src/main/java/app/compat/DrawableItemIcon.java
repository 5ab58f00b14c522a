package app.compat;

import android.graphics.drawable.Drawable;

/** A list-dialog row icon made straight from a drawable resource (DialogHelper.drawableIcon). */
public final class DrawableItemIcon extends ItemIcon {
    public DrawableItemIcon(Drawable drawable) {
        super(drawable);
    }
}
