/*
 * Checks that StaticLayoutInitException puts a fixed text and a space before its cause's message
 * and keeps the same cause object.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StaticLayoutInitExceptionTest {
    @Test
    public void wrapsCauseWithMessage() {
        Exception cause = new Exception("x");
        StaticLayoutInitException e = new StaticLayoutInitException(cause);
        assertEquals("Error thrown initializing StaticLayout x", e.getMessage());
        assertSame(cause, e.getCause());
    }
}
