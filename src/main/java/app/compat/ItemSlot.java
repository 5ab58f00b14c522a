/*
 * Records a slot's fixed index and enabled flag, with a count callers may change.
 */
package app.compat;

public final class ItemSlot {
    public final int index;
    public int count;
    public final boolean enabled;

    public ItemSlot(int index, int count, boolean enabled) {
        this.index = index;
        this.count = count;
        this.enabled = enabled;
    }
}
