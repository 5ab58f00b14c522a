package app.compat;

import kotlinx.serialization.KSerializer;

/** kotlinx-serialization's Int serializer. */
public final class IntSerializer {

    public static final KSerializer<Integer> INSTANCE = kotlinx.serialization.internal.IntSerializer.INSTANCE;

    private IntSerializer() {
    }
}
