package app.compat;

public final class SingletonProvider implements ValueSupplier {


    public final LazyHolder provider;

    @Override
    public final Object get() {
        // Throws ClassCastException if the held value is not a ProvidedValue.
        return (ProvidedValue) this.provider.getValue();
    }

    // Forces the lazily created value to be initialized.
    public static void ensureLoaded() {
        ((ProvidedValue) instance.get()).getClass();
    }

    public SingletonProvider() {
        ValueFactory initializerData = new ValueFactory();
        this.provider = new LazyHolder(initializerData);
    }

    /**
     * Built during class initialization; ensureLoaded relies on it.
     */
    public static final SingletonProvider instance = new SingletonProvider();
}
