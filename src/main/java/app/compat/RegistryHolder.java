/*
 * A lazily built process-wide registry instance. On the first getInstance call, it looks up the
 * protobuf ExtensionRegistryFactory class by name and reflectively calls its static
 * getEmptyRegistry method. If the class is absent, or the call or the cast fails, the EMPTY
 * instance is used instead. The choice is made once under a class lock and then read from a
 * volatile field without locking.
 */
package app.compat;

import java.util.Collections;

public final class RegistryHolder {
    public static final RegistryHolder EMPTY;
    public static volatile RegistryHolder globalInstance;

    static {
        // Only probes whether the class can be loaded; a missing class is ignored and EMPTY is
        // built either way.
        try {
            Class.forName("androidx.datastore.preferences.protobuf.Extension");
        } catch (ClassNotFoundException e) {}
        RegistryHolder holder = new RegistryHolder();
        Collections.emptyMap();
        EMPTY = holder;
    }

    /** protobuf's ExtensionRegistryFactory class when it is on the class path, else null. */
    static Class<?> registryClass() {
        try {
            return Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistryFactory");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public static RegistryHolder getInstance() {
        RegistryHolder holder = globalInstance;
        // Double-checked locking: the unlocked read serves the common case, and the read repeated
        // under the lock stops two threads from both resolving.
        if (holder == null) {
            synchronized (RegistryHolder.class) {
                holder = globalInstance;
                if (holder == null) {
                    Class<?> cls = registryClass();
                    // Ask the factory class reflectively, falling back to the plain empty instance
                    resolved: {
                        if (cls != null) {
                            try {
                                // A result that is not a RegistryHolder throws ClassCastException,
                                // which the catch below absorbs, so control falls through to
                                // EMPTY.
                                holder = (RegistryHolder) cls.getDeclaredMethod("getEmptyRegistry", new Class[0])
                                        .invoke(null, new Object[0]);
                                break resolved;
                            } catch (Exception e) {
                            }
                        }
                        holder = EMPTY;
                    }
                    // Written only after holder is fully chosen; the volatile write lets unlocked
                    // readers see a complete instance.
                    globalInstance = holder;
                }
            }
        }
        return holder;
    }
}
