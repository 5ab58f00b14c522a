package app.compat;

import android.graphics.drawable.Drawable;

/** An image handed along with a dialog action. */
public class ImageHolder {
    public final Drawable drawable;

    public ImageHolder(Drawable drawable) {
        this.drawable = drawable;
    }
}
