/*
 * Holds the theme's small-icon font and exposes it through a getter.
 */
package app.compat;

/** The theme's fonts. */
public class ThemeSource {
    public final ThemeFont smallIcon;

    public ThemeSource(ThemeFont smallIcon) {
        this.smallIcon = smallIcon;
    }

    public ThemeFont getSmallIcon() {
        return smallIcon;
    }
}
