/*
 * Provides a NO_OWNER marker symbol and a factory for kotlinx mutexes that start unlocked.
 */
package app.compat;

import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.sync.MutexImpl;

public abstract class OwnerLocks {
    public static final Symbol NO_OWNER = new Symbol("NO_OWNER");

    public static MutexImpl createLock() {
        return new MutexImpl(false);
    }
}
