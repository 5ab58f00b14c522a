package app.compat;

import kotlin.collections.ArraysKt;

/** Array helpers: Kotlin's collection functions on arrays. */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }
}
