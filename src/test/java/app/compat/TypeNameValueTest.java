/*
 * Checks that a TypeNameValue, invoked as a no-argument function, returns the simple class name of
 * the receiver passed first to its constructor, and that a null receiver makes invoke throw
 * NullPointerException.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import org.junit.Test;

public class TypeNameValueTest {
    @Test
    public void suppliesTheReceiversSimpleClassName() {
        Function0 name = new TypeNameValue(new ArrayList<>(), Object.class, "javaClass", "getJavaClass()", 0);
        assertEquals("ArrayList", name.invoke());
        assertThrows(NullPointerException.class, () -> new TypeNameValue(null, Object.class, "javaClass", "getJavaClass()", 0).invoke());
    }
}
