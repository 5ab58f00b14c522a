/*
 * A no-argument function object that builds a new ProvidedValue on each invoke.
 */
package app.compat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the value that SingletonProvider shares. */
public final class ValueFactory extends Lambda<ProvidedValue> implements Function0<ProvidedValue> {
    public ValueFactory() {
        // 0 is the lambda's arity, matching Function0.
        super(0);
    }

    @Override
    public ProvidedValue invoke() {
        return new ProvidedValue();
    }
}
