package app.compat;

import kotlin.collections.CollectionsKt;

/** Kotlin's collectionSizeOrDefault: the size of a collection, else the default. */
public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
