package app.compat;

/** kotlinx-serialization's GeneratedSerializer, as the hand-written plugin serializers implement it. */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer<Object> {
}
