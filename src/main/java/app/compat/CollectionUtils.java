package app.compat;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin's collection functions. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** joinToString with the given separator, prefix and postfix (null for none) and transform. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String join(Collection items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    public static Object firstOrNull(List<?> list) {
        return CollectionsKt.firstOrNull(list);
    }
}
