package app.compat;

import kotlin.text.StringsKt;

/** Text matching: Kotlin's CharSequence.contains. */
public final class StringMatcher {
    private StringMatcher() {
    }

    public static boolean matches(Object text, char c) {
        return StringsKt.contains((CharSequence) text, c, false);
    }
}
