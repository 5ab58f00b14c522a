/*
 * Holds the theme's font set; it cannot change after construction.
 */
package app.compat;

/** The theme's fonts. */
public final class ThemeState {
    public final FontSet fonts;

    public ThemeState(FontSet fonts) {
        this.fonts = fonts;
    }
}
