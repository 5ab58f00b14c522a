package app.compat;

/** A feature switch. */
public interface FeatureGate {
    boolean isEnabled();
}
