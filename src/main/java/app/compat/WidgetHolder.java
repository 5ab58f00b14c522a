package app.compat;

/** A widget slot being added, with the label its row stores. */
public class WidgetHolder {
    public final String label;

    public WidgetHolder(String label) {
        this.label = label;
    }
}
