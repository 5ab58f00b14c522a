package app.compat;

import android.graphics.Typeface;

/** A font in one style. */
public final class StyledTypeface {
    public final Typeface typeface;

    public StyledTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
