package app.compat;

import org.koin.core.instance.SingleInstanceFactory;

/** Makes the single-instance factory of a definition and indexes it in the module by its type. */
public final class ComponentFactory {
    private ComponentFactory() {
    }

    public static SingleInstanceFactory<Object> create(ComponentKey key, BuildFunction module) {
        SingleInstanceFactory<Object> factory = new SingleInstanceFactory<>(key.definition);
        module.module.indexPrimaryType(factory);
        return factory;
    }
}
