package app.compat;

import kotlin.collections.CollectionsKt;

/** Iterable helpers: Kotlin's collection functions. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static Object first(Iterable<?> iterable) {
        return CollectionsKt.first(iterable);
    }
}
