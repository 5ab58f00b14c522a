package app.compat;

import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/** A container module as DialogAction.registerComponents fills it. */
public final class BuildFunction {
    public final Module module;

    public BuildFunction(Module module) {
        this.module = module;
    }

    /** Whether the module's definitions are created when the container starts. */
    public boolean isReady() {
        return module.get_createdAtStart();
    }

    /** Marks the factory to be created when the container starts. */
    public void register(SingleInstanceFactory<?> factory) {
        module.prepareForCreationAtStart(factory);
    }
}
