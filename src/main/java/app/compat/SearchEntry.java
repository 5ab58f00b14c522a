package app.compat;

/** An entry of the search results with the value it stands for. */
public class SearchEntry {
    public final Object value;

    public SearchEntry(Object value) {
        this.value = value;
    }
}
