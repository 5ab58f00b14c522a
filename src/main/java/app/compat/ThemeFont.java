/*
 * Wraps a theme font family and derives styled typefaces from it.
 */
package app.compat;

import android.graphics.Typeface;

/** A font family of the theme. */
public final class ThemeFont {
    public final Typeface family;

    public ThemeFont(Typeface family) {
        this.family = family;
    }

    /**
     * Both flags set give BOLD | ITALIC, which is BOLD_ITALIC; neither flag gives the normal
     * style.
     */
    public StyledTypeface getTypeface(boolean bold, boolean italic) {
        int style = (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0);
        return new StyledTypeface(Typeface.create(family, style));
    }
}
