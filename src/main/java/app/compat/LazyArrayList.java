/*
 * A list of values kept in an ArrayList; reads and inserts delegate to it, and toImmutableList
 * wraps this list in a GenericList.
 */
package app.compat;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

/** Stands in for protobuf-lite's LazyStringArrayList: a growable list of string field values. */
public class LazyArrayList extends AbstractList<Object> implements LazyList, RandomAccess {
    public final List<Object> backingList;

    /**
     * capacity only pre-sizes the backing list; the size starts at 0.
     */
    public LazyArrayList(int capacity) {
        backingList = new ArrayList<>(capacity);
    }

    @Override
    public Object get(int index) {
        return backingList.get(index);
    }

    @Override
    public int size() {
        return backingList.size();
    }

    @Override
    public void add(int index, Object element) {
        backingList.add(index, element);
        // Bumping modCount makes AbstractList iterators over this list fail fast when an insert
        // happens during iteration.
        modCount++;
    }

    @Override
    public boolean addAll(int index, Collection<?> values) {
        boolean changed = backingList.addAll(index, values);
        // Incremented even when values is empty and nothing changed.
        modCount++;
        return changed;
    }

    @Override
    public List<Object> toImmutableList() {
        return new GenericList(this);
    }
}
