package app.compat;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx-serialization's String serializer, handed on to. */
public final class StringSerializer implements KSerializer<String> {

    public static final StringSerializer INSTANCE = new StringSerializer();

    private final KSerializer<String> delegate = kotlinx.serialization.internal.StringSerializer.INSTANCE;

    private StringSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, String value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public String deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}
