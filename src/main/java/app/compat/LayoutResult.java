package app.compat;

/** A measured list's layout. */
public class LayoutResult {
    public final Config size;

    public LayoutResult(Config size) {
        this.size = size;
    }
}
