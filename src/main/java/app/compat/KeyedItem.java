package app.compat;

/** An item ordered by its sort key (SwitchComparator kind 0). */
public class KeyedItem {
    public final long sortKey;

    public KeyedItem(long sortKey) {
        this.sortKey = sortKey;
    }
}
