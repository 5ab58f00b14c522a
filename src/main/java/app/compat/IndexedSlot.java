/*
 * Base for a slot that keeps its id, its table and its position, and holds the table entry found
 * at that position.
 */
package app.compat;

public abstract class IndexedSlot {

    public final int slotId;

    public final SlotTable table;

    public final SlotEntry entry;

    public final int slotIndex;

    public abstract int getKind();

    public abstract boolean isSameEntry(IndexedSlot other);

    public IndexedSlot(int id, SlotTable table, int index) {
        this.slotId = id;
        this.table = table;
        this.slotIndex = index;
        // The entry is read once here, so a later change at this index is not seen; an index out
        // of range throws.
        this.entry = table.entries[index];
    }

}
