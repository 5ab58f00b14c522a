package app.compat;

import android.graphics.drawable.Drawable;

/** The preview's image, else the fallback drawable. */
public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static Drawable resolve(ThemePreview preview, int fallbackRes) {
        return preview.drawable != null ? preview.drawable : ResourceDrawables.getDrawable(preview.context, fallbackRes);
    }
}
