package app.compat;

/** The value that SingletonProvider shares; it has no members. */
public final class ProvidedValue {
}
