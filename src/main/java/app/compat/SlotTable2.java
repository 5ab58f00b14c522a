package app.compat;

/** A table of a fixed number of slots (second name: SlotTable is the track group). */
public final class SlotTable2 {
    public final Object[] slots;

    public SlotTable2(int size) {
        slots = new Object[size];
    }
}
