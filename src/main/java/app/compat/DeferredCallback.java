package app.compat;

/** Told when a deferred provider is published. */
public interface DeferredCallback {
    void handle(ValueProvider provider);
}
