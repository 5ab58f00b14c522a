/*
 * Wraps the decoder that beginStructure opens and forwards each read to it unchanged. A caller
 * starts with beginStructure, reads elements by the indices decodeElementIndex yields, and
 * finishes with endStructure on the same descriptor.
 */
package app.compat;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** kotlinx-serialization's CompositeDecoder, handed on to, in the shape the plugin serializers call it. */
public final class CompositeDecoder {

    private final kotlinx.serialization.encoding.CompositeDecoder delegate;

    private CompositeDecoder(kotlinx.serialization.encoding.CompositeDecoder delegate) {
        this.delegate = delegate;
    }

    public static CompositeDecoder beginStructure(Decoder decoder, SerialDescriptor descriptor) {
        return new CompositeDecoder(decoder.beginStructure(descriptor));
    }

    /**
     * Returns the next element index to read, or CompositeDecoder.DECODE_DONE once the structure
     * has no more; callers loop until that value.
     */
    public int decodeElementIndex(SerialDescriptor descriptor) {
        return delegate.decodeElementIndex(descriptor);
    }

    public int decodeIntElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeIntElement(descriptor, index);
    }

    public long decodeLongElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeLongElement(descriptor, index);
    }

    public String decodeStringElement(SerialDescriptor descriptor, int index) {
        return delegate.decodeStringElement(descriptor, index);
    }

    /**
     * Passes null as the previous value, so nothing decoded earlier is merged into the result.
     */
    public Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer) {
        return delegate.decodeSerializableElement(descriptor, index, serializer, null);
    }

    public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previousValue) {
        return delegate.decodeNullableSerializableElement(descriptor, index, serializer, previousValue);
    }

    /**
     * Must come after the last element is read, closing the structure beginStructure opened.
     */
    public void endStructure(SerialDescriptor descriptor) {
        delegate.endStructure(descriptor);
    }
}
