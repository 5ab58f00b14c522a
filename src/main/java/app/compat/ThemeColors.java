/*
 * Holds five colour ints for a themed card; none of them can change after construction.
 */
package app.compat;

/** Colours of a themed card. */
public final class ThemeColors {
    public final int primary;
    public final int shadow;
    public final int ripple;
    public final int background;
    public final int tint;

    public ThemeColors(int primary, int shadow, int ripple, int background, int tint) {
        this.primary = primary;
        this.shadow = shadow;
        this.ripple = ripple;
        this.background = background;
        this.tint = tint;
    }
}
