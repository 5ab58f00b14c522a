package app.compat;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** Writes a Country as its bare string and reads it back. */
public final class CountrySerializer implements KSerializer<Country> {

    private static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("app.compat.Country", PrimitiveKind.STRING.INSTANCE);

    // Callers pass 1, the only variant there is; the value selects nothing.
    public CountrySerializer(int variant) {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Country country) {
        encoder.encodeString(country.value);
    }

    @Override
    public Country deserialize(Decoder decoder) {
        return new Country(decoder.decodeString());
    }
}
