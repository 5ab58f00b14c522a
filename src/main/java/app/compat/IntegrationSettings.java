/*
 * Holds one flag, fixed at construction, that says whether the integration is on.
 */
package app.compat;

/** The Sesame integration settings. */
public final class IntegrationSettings {
    public final boolean enabled;

    public IntegrationSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
