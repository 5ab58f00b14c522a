package app.compat;

import java.util.HashSet;
import java.util.Set;

/** The measurement feature flags that are on. */
public final class MeasurementConfig {
    public final Set<String> enabled = new HashSet<>();

    public boolean isEnabled(String appId, String flag) {
        return enabled.contains(flag);
    }
}
