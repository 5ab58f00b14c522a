package app.compat;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class TextFormatter {

    private TextFormatter() {
    }

    /** kotlinx-serialization's .nullable: the serializer that also writes and reads null. */
    public static KSerializer nullable(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }
}
