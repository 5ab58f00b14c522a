package app.compat;

/** A provider of one value (javax.inject.Provider). */
public interface Provider {
    Object get();
}
