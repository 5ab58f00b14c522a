package app.compat;

/** Supplies a value. */
public interface ValueSupplier {
    Object get();
}
