package app.compat;

import kotlin.text.StringsKt;

/** Kotlin's text search (StringsKt). */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean matches(Object text, char c) {
        return StringsKt.contains((CharSequence) text, c, false);
    }
}
