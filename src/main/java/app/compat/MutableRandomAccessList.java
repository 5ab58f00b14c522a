package app.compat;

import java.util.List;

/** Stands in for protobuf-lite's Internal.ProtobufList: a repeated field list that copies itself larger. */
public interface MutableRandomAccessList<E> extends List<E> {
    MutableRandomAccessList<E> copyWithCapacity(int capacity);
}
