package app.compat;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/** kotlinx-serialization's ListSerializer(element), handed on to. */
public final class ListSerializer implements KSerializer<List> {

    private final KSerializer<List> delegate;

    public ListSerializer(KSerializer element) {
        this.delegate = BuiltinSerializersKt.ListSerializer(element);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, List value) {
        delegate.serialize(encoder, value);
    }

    @Override
    public List deserialize(Decoder decoder) {
        return delegate.deserialize(decoder);
    }
}
