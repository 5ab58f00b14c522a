package app.compat;

/** Follows whether the Sesame integration's service is connected, and updates the integration when it is. */
public final class ConnectionCallback {
    public final SesameIntegration integration;
    public boolean connected;

    public ConnectionCallback(SesameIntegration integration) {
        this.integration = integration;
    }

    public void onConnected() {
        connected = true;
        integration.updateSesameState();
    }
}
