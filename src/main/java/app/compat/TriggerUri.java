package app.compat;

/** A trigger URI to register for attribution. */
public final class TriggerUri {
    public final String uri;

    public TriggerUri(String uri) {
        this.uri = uri;
    }
}
