/*
 * Checks that a CorruptionHandler lambda maps a CorruptionException to a replacement value built
 * from the exception's message.
 */
package app.compat;

import static org.junit.Assert.assertEquals;

import androidx.datastore.core.CorruptionException;

import org.junit.Test;

public class CorruptionHandlerTest {
    @Test
    public void suppliesReplacementForCorruptData() {
        CorruptionHandler handler = e -> "replacement for " + e.getMessage();
        assertEquals("replacement for bad", handler.recover(new CorruptionException("bad", null)));
    }
}
