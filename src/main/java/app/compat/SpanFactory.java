package app.compat;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;

/** Spans made from values. */
public final class SpanFactory {
    private SpanFactory() {
    }

    public static Object typefaceSpan(Typeface typeface) {
        return new TypefaceSpan(typeface);
    }
}
