package app.compat;

import java.util.HashSet;
import java.util.Set;

/** Set of provided values: providers wait in pendingProviders until values exists. */
public class LazyValueSet {
    public final Set<ValueProvider> pendingProviders = new HashSet<>();
    public Set<Object> values;
}
