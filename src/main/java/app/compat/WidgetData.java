package app.compat;

/** A widget row to store: its kind and the text it shows. */
public class WidgetData {
    public final Object kind;
    public String text;

    public WidgetData(Object kind, String text) {
        this.kind = kind;
        this.text = text;
    }
}
