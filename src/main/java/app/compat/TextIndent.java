package app.compat;

import kotlin.text.StringsKt;

/** Kotlin's trimIndent: drops the blank first and last lines and the common indent. */
public final class TextIndent {
    private TextIndent() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
