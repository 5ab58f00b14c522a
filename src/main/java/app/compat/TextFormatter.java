package app.compat;

import android.text.SpannableStringBuilder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class TextFormatter {

    private TextFormatter() {
    }

    /** kotlinx-serialization's .nullable: the serializer that also writes and reads null. */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** Appends one placeholder character covered by the span (an image span draws over it) and a space. */
    public static void applySpan(SpannableStringBuilder builder, Object span) {
        int start = builder.length();
        builder.append('\u2022');
        builder.setSpan(span, start, start + 1, 17);
        builder.append(' ');
    }
}
