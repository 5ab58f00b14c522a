package app.compat;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

/**
 * A definition of the root scope: the type it is found by, the function that creates it and its
 * kind, numbered from 1 (1 is a singleton, 2 a factory, 3 a scoped value).
 */
public final class ComponentKey {
    public final BeanDefinition<Object> definition;

    public ComponentKey(KClass<?> type, Function2<? super Scope, ? super ParametersHolder, ?> create, int kind) {
        @SuppressWarnings("unchecked")
        Function2<Scope, ParametersHolder, Object> function = (Function2<Scope, ParametersHolder, Object>) create;
        this.definition = new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(), type, null,
                function, Kind.values()[kind - 1], Collections.emptyList());
    }
}
