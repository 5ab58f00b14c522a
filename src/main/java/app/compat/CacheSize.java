package app.compat;

/** How many Sesame shortcut items stay cached. */
public final class CacheSize {
    public static int cacheSize = 64;

    private CacheSize() {
    }
}
