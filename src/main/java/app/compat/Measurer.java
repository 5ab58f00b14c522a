package app.compat;

/** Measures a list's columns: as many cells of cellWidth px as fit its width with spacing between. */
public class Measurer {
    public final int cellWidth;
    public final int spacing;

    public Measurer(int cellWidth, int spacing) {
        this.cellWidth = cellWidth;
        this.spacing = spacing;
    }

    public LayoutResult measure(ListHolder list) {
        int columns = Math.max(1, (list.view.getWidth() + spacing) / (cellWidth + spacing));
        return new LayoutResult(new Config(columns, cellWidth, spacing));
    }
}
