/*
 * Plain JUnit checks of three small holders. The first is a provider that hands out one shared
 * value. The second is a wrapper that forwards lookups only after a delegate is set. The third is
 * a holder that keeps the three parts it was built with.
 */
package app.compat;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class HoldersTest {
    @Test
    public void singletonProviderBuildsOneSharedValue() {
        SingletonProvider.ensureLoaded();
        SingletonProvider provider = new SingletonProvider();
        Object first = provider.get();
        // A second get returns the very same object, and that object's class is exactly
        // ProvidedValue.
        assertSame(first, provider.get());
        assertSame(ProvidedValue.class, first.getClass());
    }

    @Test
    public void delegatingWrapperForwardsOnlyOnceSet() {
        DelegatingWrapper wrapper = new DelegatingWrapper();
        LookupKey key = new LookupKey();
        // With no delegate set, a lookup throws IllegalStateException rather than returning null.
        assertThrows(IllegalStateException.class, () -> wrapper.get(key));
        Object found = new Object();
        wrapper.delegate = new Lookup() {
            @Override
            public Object get(LookupKey k) {
                // The fake delegate answers only for the exact key instance, so a match proves the
                // key was passed through unchanged.
                return k == key ? found : null;
            }
        };
        assertSame(found, wrapper.get(key));
    }

    @Test
    public void tripleHolderKeepsItsThreeParts() {
        PrimaryPart primary = new PrimaryPart();
        SecondaryPartImpl secondary = new SecondaryPartImpl();
        TertiaryPart tertiary = new TertiaryPart();
        TripleHolder holder = new TripleHolder(primary, secondary, tertiary);
        assertSame(primary, holder.primary);
        assertSame(secondary, holder.secondary);
        assertSame(tertiary, holder.tertiary);
    }
}
