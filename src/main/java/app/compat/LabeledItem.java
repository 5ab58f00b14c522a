package app.compat;

/** An item shown by its label, with a detail such as a size. */
public class LabeledItem {
    public final String label;
    public final String detail;

    public LabeledItem(String label, String detail) {
        this.label = label;
        this.detail = detail;
    }
}
