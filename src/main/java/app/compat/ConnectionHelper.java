package app.compat;

/** Subscribes the Sesame integration to its settings. */
public final class ConnectionHelper {
    private ConnectionHelper() {
    }

    public static void attach(SettingsSource source, SesameIntegration integration) {
        ((SettingsProvider) source).listeners.add(integration);
    }
}
