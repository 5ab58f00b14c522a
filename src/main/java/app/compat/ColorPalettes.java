package app.compat;

/** Dot colours of the page indicators: selected, unselected and stroke, one set a style. */
public final class ColorPalettes {
    private ColorPalettes() {
    }

    public static final int[] primary = {0xFF3F51B5, 0xFFC5CAE9, 0xFF303F9F};
    public static final int[] secondary = {0xFF009688, 0xFFB2DFDB, 0xFF00796B};
    public static final int[] tertiary = {0xFFFF9800, 0xFFFFE0B2, 0xFFF57C00};
}
