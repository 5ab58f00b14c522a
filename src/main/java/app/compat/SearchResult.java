package app.compat;

/** One search result: its label, icon, kind and the action a tap runs. */
public class SearchResult {
    public final CharSequence title;
    public final int iconRes;
    public final boolean exactMatch;
    public final SearchType type;
    public final SearchAction action;

    public SearchResult(CharSequence title, int iconRes, boolean exactMatch, SearchType type, SearchAction action) {
        this.title = title;
        this.iconRes = iconRes;
        this.exactMatch = exactMatch;
        this.type = type;
        this.action = action;
    }
}
