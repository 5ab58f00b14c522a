package app.compat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IconSizeTest {
    @Test
    public void sizesCarryTheirValue() {
        assertEquals(40, new IconSize(40).value);
        assertEquals(12, IconSize.SMALL.value);
        assertEquals(12, IconSize.HUGE.value);
    }
}
