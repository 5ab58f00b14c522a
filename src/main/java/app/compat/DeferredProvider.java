package app.compat;

/** A provider published later, once: until then delegate is EMPTY_PROVIDER and handler waits for it. */
public class DeferredProvider {
    public static final ValueProvider EMPTY_PROVIDER = () -> null;

    public ValueProvider delegate = EMPTY_PROVIDER;
    public DeferredCallback handler;

    public DeferredProvider(DeferredCallback handler) {
        this.handler = handler;
    }
}
