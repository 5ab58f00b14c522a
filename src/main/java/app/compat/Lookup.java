package app.compat;

/** Finds the value for a key. */
public abstract class Lookup {
    public abstract Object get(LookupKey key);
}
