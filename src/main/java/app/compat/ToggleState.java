package app.compat;

/** Enabling a search source: its provider, the source, the host to show the follow-up dialog on, and busy. */
public class ToggleState {
    public final SearchIconProvider provider;
    public final Source source;
    public final DialogHost target;
    public boolean busy;

    public ToggleState(SearchIconProvider provider, Source source, DialogHost target) {
        this.provider = provider;
        this.source = source;
        this.target = target;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }

    /** A search source: its index and query. */
    public static final class Source {
        public final SearchIndex index;
        public final SearchQuery query;

        public Source(SearchIndex index, SearchQuery query) {
            this.index = index;
            this.query = query;
        }
    }
}
