package app.compat;

/** A search source, by its index. */
public class SearchIndex {
    public final int index;

    public SearchIndex(int index) {
        this.index = index;
    }
}
