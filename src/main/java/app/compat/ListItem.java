package app.compat;

/** A list row, known by its key. */
public class ListItem {
    public final String key;

    public ListItem(String key) {
        this.key = key;
    }
}
