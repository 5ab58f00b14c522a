package app.compat;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;

/** Decodes a JSON reply body with a kotlinx serializer. */
public final class ResponseDecoder {
    public final Json json;

    public ResponseDecoder(Json json) {
        this.json = json;
    }

    public Object decode(String body, KSerializer serializer) {
        return json.decodeFromString(serializer, body);
    }
}
