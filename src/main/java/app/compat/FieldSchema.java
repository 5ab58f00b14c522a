package app.compat;

/** Stands in for protobuf-lite's ListFieldSchema: merging and freezing a repeated field at an offset. */
public abstract class FieldSchema {
    public abstract void mergeList(Object message, long offset, Object other);

    public abstract void makeImmutable(long offset, Object message);
}
