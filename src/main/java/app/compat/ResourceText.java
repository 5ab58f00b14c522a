package app.compat;

import android.content.Context;

/** Text built from resources. */
public final class ResourceText {
    private ResourceText() {
    }

    /** Joins the text of res and text through the two-argument format formatRes. */
    public static String join(Context context, int formatRes, int res, int unused, Object unused2, String text, int mask) {
        return context.getString(formatRes, context.getString(res), text);
    }
}
