package app.compat;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Ref;

/** Tells which search entries match a query (label 11). */
public class QueryMatcher {
    /** An entry matches when its value's text contains the query, ignoring case. */
    public boolean matches(SearchEntry entry, CharSequence query) {
        return String.valueOf(entry.value).toLowerCase(Locale.ROOT).contains(query.toString().toLowerCase(Locale.ROOT));
    }

    public boolean anyMatches(List<SearchEntry> entries, CharSequence query) {
        Ref.BooleanRef found = new Ref.BooleanRef();
        for (SearchEntry entry : entries) {
            new ContinuationDispatcher(found, entry, query, 11).invoke(this);
        }
        return found.element;
    }
}
