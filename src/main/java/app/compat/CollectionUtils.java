package app.compat;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object firstOrNull(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
