package app.compat;

/** A column layout: columns of cellWidth px with spacing px between them. */
public class Config {
    public final int columns;
    public final int cellWidth;
    public final int spacing;

    public Config(int columns, int cellWidth, int spacing) {
        this.columns = columns;
        this.cellWidth = cellWidth;
        this.spacing = spacing;
    }
}
