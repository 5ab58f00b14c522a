package app.compat;

/** The query a search source answers. */
public class SearchQuery {
    public final String text;

    public SearchQuery(String text) {
        this.text = text;
    }
}
