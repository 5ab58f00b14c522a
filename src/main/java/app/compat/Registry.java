package app.compat;

import java.util.HashMap;
import java.util.Map;

/** A registry of entries by key. */
public final class Registry {
    public final Map<Object, Object> entries = new HashMap<>();
}
