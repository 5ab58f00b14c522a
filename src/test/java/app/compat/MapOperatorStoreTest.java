/*
 * Checks that MapOperatorStore keys operators by their symbol. An unknown symbol reports absent
 * and loads as null, while a saved operator comes back as the same instance and reads as enabled.
 */
package app.compat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.Test;

public class MapOperatorStoreTest {
    @Test
    public void savedOperatorIsFoundBySymbol() {
        // A dynamic proxy whose methods all return null supplies an EvalOperators instance; only
        // its identity is checked.
        EvalOperators plus = (EvalOperators) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {EvalOperators.class}, (proxy, method, args) -> null);
        OperatorStore store = new MapOperatorStore();
        assertFalse(store.hasSetting("+"));
        store.saveSetting("+", plus);
        assertSame(plus, store.readSetting("+"));
        assertTrue(store.isSettingEnabled("+"));
        assertNull(store.loadSetting("-"));
    }
}
