/*
 * Checks that a StringCombiner lambda receives its arguments in call order.
 */
package app.compat;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringCombinerTest {
    @Test
    public void combinesInOrder() {
        StringCombiner concat = (a, b) -> a + b;
        assertEquals("ab", concat.combine("a", "b"));
    }
}
