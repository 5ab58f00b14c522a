package app.compat;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

/**
 * kotlinx-serialization's CompositeEncoder, handed on to, in the shape the plugin serializers call
 * it: it keeps the descriptor of the structure it began, for the calls that do not pass one.
 */
public final class CompositeEncoder {

    private final kotlinx.serialization.encoding.CompositeEncoder delegate;

    private final SerialDescriptor descriptor;

    private CompositeEncoder(kotlinx.serialization.encoding.CompositeEncoder delegate, SerialDescriptor descriptor) {
        this.delegate = delegate;
        this.descriptor = descriptor;
    }

    public static CompositeEncoder beginStructure(Encoder encoder, SerialDescriptor descriptor) {
        return new CompositeEncoder(encoder.beginStructure(descriptor), descriptor);
    }

    /** Whether optional elements equal to their defaults are written; asked of the format as a whole (Json answers its encodeDefaults). */
    public boolean shouldEncodeDefaults() {
        return delegate.shouldEncodeElementDefault(descriptor, 0);
    }

    public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        delegate.encodeIntElement(descriptor, index, value);
    }

    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        delegate.encodeLongElement(descriptor, index, value);
    }

    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        delegate.encodeStringElement(descriptor, index, value);
    }

    public void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        delegate.encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
        delegate.encodeNullableSerializableElement(descriptor, index, serializer, value);
    }

    public void endStructure() {
        delegate.endStructure(descriptor);
    }
}
