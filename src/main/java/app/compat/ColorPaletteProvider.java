package app.compat;

import java.util.Arrays;

/** The colours an icon generator paints with; two providers with the same colours are equal. */
public final class ColorPaletteProvider {
    public final int[] colors;

    public ColorPaletteProvider(int... colors) {
        this.colors = colors;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorPaletteProvider && Arrays.equals(colors, ((ColorPaletteProvider) o).colors);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(colors);
    }

    @Override
    public String toString() {
        return "ColorPaletteProvider(colors=" + Arrays.toString(colors) + ')';
    }
}
