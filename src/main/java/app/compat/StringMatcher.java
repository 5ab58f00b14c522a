package app.compat;

import kotlin.text.StringsKt;

/** Kotlin's text search (StringsKt). */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
