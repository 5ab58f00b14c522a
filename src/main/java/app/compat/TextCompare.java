package app.compat;

import kotlin.text.StringsKt;

/** String comparison: Kotlin's String.equals(other, ignoreCase). */
public final class TextCompare {
    private TextCompare() {
    }

    public static boolean equals(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }
}
