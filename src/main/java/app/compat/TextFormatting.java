/*
 * Formats a string resource with its arguments and wraps the text as a Spanned.
 */
package app.compat;

import android.content.Context;
import android.text.Spanned;
import android.text.SpannedString;

/** A string resource formatted with its arguments. */
public final class TextFormatting {
    private TextFormatting() {
    }

    /**
     * The arguments go through getString as plain text, so any spans they carry are dropped.
     */
    public static Spanned formatSpanned(Context context, int res, CharSequence... args) {
        return new SpannedString(context.getString(res, (Object[]) args));
    }
}
