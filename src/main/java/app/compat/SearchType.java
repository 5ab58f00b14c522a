package app.compat;

/** The kind of a search result. */
public enum SearchType {
    SEARCH, SHORTCUT
}
