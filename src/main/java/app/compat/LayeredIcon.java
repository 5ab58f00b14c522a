package app.compat;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * An icon of two layers, a background under a foreground. The last argument is a Kotlin
 * default-argument mask: 8 leaves the option after isAdaptive at its default.
 */
public class LayeredIcon extends LayerDrawable {
    public final boolean isAdaptive;

    public LayeredIcon(Drawable background, Drawable foreground, boolean isAdaptive, int defaults) {
        super(new Drawable[] {background, foreground});
        this.isAdaptive = isAdaptive;
    }
}
