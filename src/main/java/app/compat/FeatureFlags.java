package app.compat;

/** Measurement feature flag keys. */
public final class FeatureFlags {
    public static final String RETRY_TRIGGER_REGISTRATION = "retry_trigger_registration";

    private FeatureFlags() {
    }
}
