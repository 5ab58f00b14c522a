package app.compat;

/** Widths of column spans. */
public final class Spans {
    private Spans() {
    }

    /** The px width of all the layout's columns with spacing between them. */
    public static int span(int spacing, Config size) {
        return size.columns * size.cellWidth + Math.max(0, size.columns - 1) * spacing;
    }
}
