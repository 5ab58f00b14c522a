package app.compat;

import android.graphics.Typeface;

/** One font of a theme. */
public final class FontSpec {
    public final Typeface typeface;

    public FontSpec(Typeface typeface) {
        this.typeface = typeface;
    }
}
