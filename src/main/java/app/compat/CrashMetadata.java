package app.compat;

/** What a record keeps of the device it was made on. */
public final class CrashMetadata {
    public final String key;
    public final String device;

    public CrashMetadata(String key, String device) {
        this.key = key;
        this.device = device;
    }
}
