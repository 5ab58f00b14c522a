package app.compat;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/** A lazy sequence over an Iterable's items (Kotlin's asSequence); kind tells the sequences apart. */
public final class ItemTransform implements Sequence<Object> {
    public final int kind;
    public final Iterable<?> items;

    public ItemTransform(int kind, Iterable<?> items) {
        this.kind = kind;
        this.items = items;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) items.iterator();
    }
}
