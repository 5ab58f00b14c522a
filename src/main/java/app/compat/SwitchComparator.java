/*
 * Orders items in ascending order. With kind 0 it compares KeyedItem objects by their long
 * sortKey; with any other kind it compares RankedItem objects by entry.rank.
 */
package app.compat;

import java.util.Comparator;

public final class SwitchComparator implements Comparator {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override public final int compare(Object a, Object b) {
        switch (kind) {
            case 0: {
                KeyedItem item1 = (KeyedItem) a;
                KeyedItem item2 = (KeyedItem) b;
                // Long.compare returns only the sign of the ordering, so keys far apart cannot
                // overflow as a subtraction could.
                return Long.compare(item1.sortKey, item2.sortKey);
            }
            default:
                RankedItem item1 = (RankedItem) a;
                RankedItem item2 = (RankedItem) b;
                return Integer.compare(item1.entry.rank, item2.entry.rank);
        }
    }
}
