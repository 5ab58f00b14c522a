package app.compat;

import org.koin.core.registry.ScopeRegistry;

/** The container's scopes; the root scope holds the definitions of the started modules. */
public final class ServiceRegistry {
    public final ServiceScope rootScope;

    public ServiceRegistry(ScopeRegistry registry) {
        this.rootScope = new ServiceScope(registry.getRootScope());
    }

    /** The container is running, so a registered connection callback is connected at once. */
    public void register(ConnectionCallback callback) {
        callback.onConnected();
    }
}
