package app.compat;

/** The cache key of an image: its path on the host. */
public final class UrlKey {
    public final String key;

    public UrlKey(String key) {
        this.key = key;
    }
}
