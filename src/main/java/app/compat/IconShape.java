package app.compat;

/** One colour of an IconShapeFactory palette. */
public final class IconShape {
    public final int value;

    public IconShape(int value) {
        this.value = value;
    }
}
