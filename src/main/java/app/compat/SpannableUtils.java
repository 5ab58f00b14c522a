package app.compat;

import android.text.SpannableStringBuilder;

/** Spannable text helpers. */
public final class SpannableUtils {
    private SpannableUtils() {
    }

    /** A blank line between paragraphs. */
    public static void appendBreak(SpannableStringBuilder text) {
        text.append("\n\n");
    }
}
