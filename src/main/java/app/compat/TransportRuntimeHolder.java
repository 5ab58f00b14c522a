package app.compat;

/** Transport runtime (stand-in for the datatransport runtime): holds the uploader. */
public final class TransportRuntimeHolder {
    private static final TransportRuntimeHolder INSTANCE = new TransportRuntimeHolder();

    public final TransportUploader uploader = new TransportUploader();

    public static TransportRuntimeHolder getInstance() {
        return INSTANCE;
    }
}
