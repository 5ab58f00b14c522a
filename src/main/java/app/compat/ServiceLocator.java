package app.compat;

import org.koin.core.context.GlobalContext;

/** The started container, seen from Java: its registry of scopes. */
public final class ServiceLocator {
    public final ServiceRegistry registry;

    private ServiceLocator(ServiceRegistry registry) {
        this.registry = registry;
    }

    public static ServiceLocator current() {
        return new ServiceLocator(new ServiceRegistry(GlobalContext.INSTANCE.get().getScopeRegistry()));
    }
}
