package app.compat;

/** One colour of a HuePalette. */
public final class PaletteColor {
    public final int value;

    public PaletteColor(int value) {
        this.value = value;
    }
}
