/*
 * Walks a source in one of three modes chosen by kind. Mode 0 yields each character of a TextValue
 * as a new one-character TextValue. Mode 1 yields each position of the text as a numeric string.
 * Any other kind yields the items of an IndexedValues source. hasNext and next share the single
 * index cursor, which only moves forward.
 */
package app.compat;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexIterator implements Iterator {
    public final int kind;
    public final Object source;
    public int index;

    /**
     * The source must match kind, a TextValue for 0 and 1 and an IndexedValues otherwise, or the
     * first hasNext or next throws ClassCastException.
     */
    public IndexIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
        this.index = 0;
    }

    @Override public final boolean hasNext() {
        switch (kind) {
            case 0: return index < ((TextValue) source).text.length();
            case 1: return index < ((TextValue) source).text.length();
            default: return index < ((IndexedValues) source).itemCount();
        }
    }

    @Override public final Object next() {
        switch (kind) {
            case 0: {
                // Yields each character of the text
                int i = index;
                TextValue value = (TextValue) source;
                if (i >= value.text.length()) throw new NoSuchElementException();
                char c = value.text.charAt(index++);
                return new TextValue(String.valueOf(c));
            }
            case 1: {
                // Yields each index of the text as a string
                if (index >= ((TextValue) source).text.length()) throw new NoSuchElementException();
                // For the text "abc" this yields "0", "1", then "2", and the fourth call throws.
                return new TextValue(String.valueOf(index++));
            }
            default: {
                int i = index;
                IndexedValues value = (IndexedValues) source;
                // The message carries the index that was asked for, which equals itemCount at this
                // point.
                if (i >= value.itemCount()) throw new NoSuchElementException(StringConcat.of("Out of bounds index: ", index));
                return value.itemAt(index++);
            }
        }
    }
}
