package app.compat;

/** The destinations of TransportHost. */
public final class TransportDestinations {
    public static final String DEFAULT = "cct";

    private TransportDestinations() {
    }
}
