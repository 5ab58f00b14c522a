/*
 * On invoke, supplies the SerialDescriptor of one JsonElement kind chosen by the kind number; the
 * five static instances cover kinds 0 to 4, and each call asks the library's serializer for the
 * descriptor instead of holding one.
 */
package app.compat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/** Suppliers of the descriptors of the JsonElement kinds (kotlinx-serialization-json's serializers). */
public final class JsonElementType extends Lambda<SerialDescriptor> implements Function0<SerialDescriptor> {
    public static final JsonElementType PRIMITIVE = new JsonElementType(0);
    public static final JsonElementType NULL_VALUE = new JsonElementType(1);
    public static final JsonElementType LITERAL = new JsonElementType(2);
    public static final JsonElementType OBJECT = new JsonElementType(3);
    public static final JsonElementType ARRAY = new JsonElementType(4);

    public final int kind;

    /**
     * Arity 0 is passed to Lambda to match Function0; kind picks the branch in invoke.
     */
    public JsonElementType(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public SerialDescriptor invoke() {
        return switch (kind) {
            case 0 -> JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 1 -> JsonNullSerializer.INSTANCE.getDescriptor();
            case 2 -> {
                // The literal serializer is private to the library: its descriptor is the element of
                // JsonElement's descriptor that stands for it.
                SerialDescriptor element = JsonElementSerializer.INSTANCE.getDescriptor();
                // getElementIndex finds the element by its serial name, and that index then
                // selects the nested descriptor.
                yield element.getElementDescriptor(element.getElementIndex("JsonLiteral"));
            }
            case 3 -> JsonObjectSerializer.INSTANCE.getDescriptor();
            // Kind 4 and any number not matched above land here, so new JsonElementType(7) also
            // yields JsonArray's descriptor.
            default -> JsonArraySerializer.INSTANCE.getDescriptor();
        };
    }
}
