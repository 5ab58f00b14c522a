/*
 * Lets kotlinx.serialization store a UUID as a primitive string. Writing uses toString() and
 * reading uses UUID.fromString, and one shared instance serves every use.
 */
package app.compat;

import java.util.UUID;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Writes a UUID as its string form and parses it back. */
public final class UuidSerializer implements KSerializer<UUID> {

    public static final UuidSerializer INSTANCE = new UuidSerializer();

    /**
     * The serial name and the STRING kind tell formats to encode the value as a plain string.
     */
    private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("java.util.UUID", PrimitiveKind.STRING.INSTANCE);

    private UuidSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, UUID value) {
        encoder.encodeString(value.toString());
    }

    @Override
    public UUID deserialize(Decoder decoder) {
        // fromString throws IllegalArgumentException on text that isn't a UUID.
        return UUID.fromString(decoder.decodeString());
    }
}
