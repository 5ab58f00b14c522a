/*
 * Defines three fixed indicator presets, DEFAULT, SPRING and WORM, each with a float scale, a
 * color array taken from ColorPalettes, and four integer settings kept in public final fields.
 */
package app.compat;

public enum IndicatorStyle {

    DEFAULT(8f,
            ColorPalettes.primary,
            2,
            4,
            5,
            3),
    SPRING(4f,
            ColorPalettes.secondary,
            1,
            4,
            5,
            2),
    WORM(4f,
            ColorPalettes.tertiary,
            1,
            3,
            4,
            2);

    public final float scaleFactor;
    /**
     * The array reference is stored as passed, so it is the same array object as the matching
     * ColorPalettes field, and changes to one appear in the other.
     */
    public final int[] colors;
    public final int dotSizeLevel;
    public final int dotCount;
    public final int visibleDots;
    public final int dotsPerStep;


    IndicatorStyle(final float scaleFactor, final int[] colors, final int dotSizeLevel, final int dotCount, final int visibleDots, final int dotsPerStep) {
        this.scaleFactor = scaleFactor;
        this.colors = colors;
        this.dotSizeLevel = dotSizeLevel;
        this.dotCount = dotCount;
        this.visibleDots = visibleDots;
        this.dotsPerStep = dotsPerStep;
    }

}
