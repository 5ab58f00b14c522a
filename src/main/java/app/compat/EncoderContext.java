package app.compat;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for firebase-encoders' ObjectEncoderContext: the encoded fields, in the order added. */
public final class EncoderContext {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public EncoderContext add(FieldKey key, Object value) {
        fields.put(key.name, value);
        return this;
    }
}
