package app.compat;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty list (Kotlin's emptyList()); it equals every other empty list. */
public final class EmptyList extends AbstractList<Object> implements RandomAccess {

    public static final EmptyList __instance = new EmptyList();

    private EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
