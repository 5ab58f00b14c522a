package app.compat;

import kotlin.Lazy;

/** An entry of the search results with the value it stands for. */
public class SearchEntry {
    public final Object value;
    /** The entry's key and its text, when it is a search-list entry. */
    public String key;
    public Lazy<?> info;

    public SearchEntry(Object value) {
        this.value = value;
    }
}
