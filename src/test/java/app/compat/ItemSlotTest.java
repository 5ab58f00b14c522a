/*
 * Checks that raising an ItemSlot's count from 0 leaves its index and enabled flag as constructed.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ItemSlotTest {
    @Test
    public void onlyCountChanges() {
        ItemSlot slot = new ItemSlot(2, 0, true);
        slot.count++;
        assertEquals(1, slot.count);
        assertEquals(2, slot.index);
        assertTrue(slot.enabled);
    }
}
