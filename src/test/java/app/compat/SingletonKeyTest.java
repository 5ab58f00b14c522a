/*
 * Checks that every SingletonKey equals the shared INSTANCE and has one fixed hash code, while
 * null and values of other types are unequal.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class SingletonKeyTest {
    @Test
    public void everyKeyIsEqual() {
        assertEquals(SingletonKey.INSTANCE, new SingletonKey());
        assertEquals(29791, new SingletonKey().hashCode());
        assertNotEquals(SingletonKey.INSTANCE, null);
        assertNotEquals(SingletonKey.INSTANCE, "key");
    }
}
