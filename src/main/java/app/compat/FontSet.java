package app.compat;

/** The fonts of a theme by role. */
public final class FontSet {
    public final FontSpec title;

    public FontSet(FontSpec title) {
        this.title = title;
    }
}
