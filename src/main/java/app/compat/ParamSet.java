package app.compat;

import java.util.HashMap;
import java.util.Map;

/** A set of named parameters that remembers which keys were set explicitly. */
public final class ParamSet {
    public final Map<String, ParamValue> values = new HashMap<>();
    public final Map<String, Boolean> explicitKeys = new HashMap<>();

    public ParamSet copy() {
        ParamSet copy = new ParamSet();
        copy.values.putAll(values);
        copy.explicitKeys.putAll(explicitKeys);
        return copy;
    }

    public void put(String key, ParamValue value) {
        values.put(key, value);
    }
}
