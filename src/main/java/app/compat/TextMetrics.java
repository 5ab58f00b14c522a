package app.compat;

/** A measured font: its scale against the system's text size. */
public final class TextMetrics {
    public final float scale;

    public TextMetrics(float scale) {
        this.scale = scale;
    }
}
