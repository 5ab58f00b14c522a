/*
 * Wraps a Koin Scope; resolve forwards the type, qualifier and parameter supplier unchanged to its
 * get.
 */
package app.compat;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/** A scope of the container, resolving services by type. */
public final class ServiceScope {
    public final Scope scope;

    public ServiceScope(Scope scope) {
        this.scope = scope;
    }

    /**
     * T is inferred at the call site, so a type mismatch fails with ClassCastException where the
     * result is used.
     */
    public <T> T resolve(KClass<?> type, Qualifier qualifier, Function0<? extends ParametersHolder> parameters) {
        return scope.get(type, qualifier, parameters);
    }
}
