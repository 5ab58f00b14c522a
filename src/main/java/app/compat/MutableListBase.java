package app.compat;

import java.util.ArrayList;
import java.util.RandomAccess;

/**
 * Stands in for protobuf-lite's AbstractProtobufList (as ProtobufArrayList): a repeated field that
 * is mutable until its message is frozen.
 */
public class MutableListBase<E> extends ArrayList<E> implements MutableRandomAccessList<E>, RandomAccess {
    public boolean mutable = true;

    public MutableListBase(int capacity) {
        super(capacity);
    }

    @Override
    public MutableListBase<E> copyWithCapacity(int capacity) {
        MutableListBase<E> copy = new MutableListBase<>(Math.max(capacity, size()));
        copy.addAll(this);
        return copy;
    }
}
