package app.compat;

/** A search source subscribed to a query. */
public class Subscription2 {
    public final SearchIndex index;
    public final SearchQuery query;

    public Subscription2(SearchIndex index, SearchQuery query) {
        this.index = index;
        this.query = query;
    }
}
