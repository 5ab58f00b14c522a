/*
 * Uses the preview's own drawable when it has one, and otherwise loads fallbackRes through the
 * preview's context.
 */
package app.compat;

import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** The preview's image, else the fallback drawable. */
public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static Drawable resolve(ThemePreview preview, int fallbackRes) {
        return preview.drawable != null ? preview.drawable : AppCompatResources.getDrawable(preview.context, fallbackRes);
    }
}
