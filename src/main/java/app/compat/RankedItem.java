package app.compat;

/** An item ordered by the rank of its entry (SwitchComparator other kinds). */
public class RankedItem {
    public final Entry entry;

    public RankedItem(Entry entry) {
        this.entry = entry;
    }

    /** The ranked entry. */
    public static class Entry {
        public final int rank;

        public Entry(int rank) {
            this.rank = rank;
        }
    }
}
