/*
 * Checks that an IconSize keeps the value it was given and that the named sizes strictly increase
 * from SMALL to HUGE.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IconSizeTest {
    @Test
    public void sizesCarryTheirValue() {
        assertEquals(40, new IconSize(40).value);
        assertTrue(IconSize.SMALL.value < IconSize.MEDIUM.value && IconSize.MEDIUM.value < IconSize.LARGE.value
                && IconSize.LARGE.value < IconSize.HUGE.value);
    }
}
