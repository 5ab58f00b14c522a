package app.compat;

/** A row of a list, named by its key. */
public class ListItem {
    public final String key;

    public ListItem(String key) {
        this.key = key;
    }
}
