package app.compat;

/** Makes search results; a service of the container. */
public class SearchResultFactory {
    public SearchResult create(CharSequence title, int iconRes, boolean exactMatch, SearchType type, SearchAction action) {
        return new SearchResult(title, iconRes, exactMatch, type, action);
    }
}
