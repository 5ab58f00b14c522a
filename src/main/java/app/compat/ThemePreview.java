package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** A theme's preview image (null while it has none), with the context to load a fallback in. */
public class ThemePreview {
    public final Context context;
    public final Drawable drawable;

    public ThemePreview(Context context, Drawable drawable) {
        this.context = context;
        this.drawable = drawable;
    }
}
