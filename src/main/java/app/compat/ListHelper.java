package app.compat;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's listOf(vararg). */
public final class ListHelper {
    private ListHelper() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
