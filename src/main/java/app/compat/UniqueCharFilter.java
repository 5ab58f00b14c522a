/*
 * A one-argument Kotlin function that lets a SearchEntry through only when its info value contains
 * the target character and its key is new to a set supplied by the caller. The set is changed on
 * each accepted entry, so when several calls or filters share one set, the first entry seen for a
 * key wins and later ones are rejected.
 */
package app.compat;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class UniqueCharFilter extends Lambda<Object> implements Function1<Object, Object> {
    public final char target;
    public final Set seen;
    
    /**
     * The caller owns the set and can read the accepted keys from it afterwards in insertion
     * order; super(1) declares the function's arity as one.
     */
    public UniqueCharFilter(final char target, final LinkedHashSet seen) {
        super(1);
        this.target = target;
        this.seen = seen;
    }
    
    // Keeps entries matching the target character whose key has not been seen yet.
    @Override
    public final Object invoke(final Object o) {
        // Any argument that is not a SearchEntry throws ClassCastException.
        final SearchEntry searchEntry = (SearchEntry)o;
        // The match is case-sensitive, because ignoreCase is false.
        if (StringsKt.contains((CharSequence) searchEntry.info.getValue(), this.target, false)) {
            final Set seen = this.seen;
            final String key = searchEntry.key;
            // For matching entries with keys a, a and b, the first a and the b are returned and
            // the second a yields null.
            if (!seen.contains(key)) {
                seen.add(key);
                return searchEntry;
            }
        }
        // Null marks the entry as rejected, either for not containing the target or for having a
        // repeated key.
        return null;
    }
}
