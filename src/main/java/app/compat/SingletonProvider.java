/*
 * One shared instance whose ProvidedValue is made by ValueFactory on the first get through a
 * Kotlin lazy, then cached.
 */
package app.compat;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SingletonProvider implements ValueSupplier {


    public final Lazy provider;

    @Override
    public final Object get() {
        return (ProvidedValue) this.provider.getValue();
    }

    // Forces the lazily created value to be initialized.
    public static void ensureLoaded() {
        ((ProvidedValue) instance.get()).getClass();
    }

    public SingletonProvider() {
        ValueFactory initializerData = new ValueFactory();
        // Kotlin's default lazy is synchronized, so concurrent first calls still create the value
        // only once.
        this.provider = LazyKt.lazy(initializerData);
    }

    public static final SingletonProvider instance = new SingletonProvider();
}
