package app.compat;

/** A filter offered on a search result, by its id. */
public class ItemFilter {
    public final String id;

    public ItemFilter(String id) {
        this.id = id;
    }
}
