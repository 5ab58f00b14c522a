package app.compat;

/** Supplies a value on demand. */
public interface ValueProvider {
    Object get();
}
