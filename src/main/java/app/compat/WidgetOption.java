package app.compat;

/** A widget that can be added, with its kind. */
public class WidgetOption extends LabeledItem {
    private final Object kind;

    public WidgetOption(String label, String detail, Object kind) {
        super(label, detail);
        this.kind = kind;
    }

    public Object getKind() {
        return kind;
    }

    /** A new row for this widget, showing its label. */
    public WidgetData createData() {
        return new WidgetData(kind, label);
    }
}
