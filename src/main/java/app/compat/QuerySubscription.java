package app.compat;

/** A search source subscribed to a query. */
public class QuerySubscription {
    public final SearchIndex index;
    public final SearchQuery query;

    public QuerySubscription(SearchIndex index, SearchQuery query) {
        this.index = index;
        this.query = query;
    }
}
