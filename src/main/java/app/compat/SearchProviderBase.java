package app.compat;

/** A source of search results: says whether it answers a query and builds its result. */
public abstract class SearchProviderBase {
    public abstract boolean isSearchable(String query);

    public abstract SearchResult buildSearchResult(String query);
}
