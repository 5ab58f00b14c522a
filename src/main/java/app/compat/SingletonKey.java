/*
 * Stateless key whose instances all compare equal and share one hash, so any instance can stand
 * for the shared INSTANCE. Loading the class also registers three entries with Defaults.
 */
package app.compat;

public final class SingletonKey {

    public static final SingletonKey INSTANCE = new SingletonKey();

    public SingletonKey() {
    }


    static {
        // Runs once, when the class is first initialized, before INSTANCE can be used.
        Defaults.register(1);
        Defaults.register(2);
        Defaults.register(3);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other != null) {
            Class k1 = other.getClass();
            Class k2 = SingletonKey.class;
            // Exact class match, so a subclass instance would not count as equal.
            return k1 == k2 ? true : false;
        } else return false;
    }

    @Override
    public final int hashCode() {
        // A constant is consistent with equals, because every equal object returns it.
        return 29791;
    }

}
