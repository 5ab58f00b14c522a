package app.compat;

/** Growable buffer of a primitive array: size, ensureCapacity and a snapshot of what it holds. */
public abstract class ArrayBuilderBase {
    public abstract int size();

    public abstract void ensureCapacity(int capacity);

    public abstract Object snapshot();
}
