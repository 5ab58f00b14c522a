package app.compat;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** kotlinx-serialization's shared empty serializer array. */
public final class EmptySerializers {

    public static final KSerializer[] INSTANCE = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;

    private EmptySerializers() {
    }
}
