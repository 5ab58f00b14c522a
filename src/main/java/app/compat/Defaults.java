package app.compat;

/**
 * Shared constants and small static helpers.
 */
public final class Defaults {
    private Defaults() {
    }

    /**
     * Returns the short key for an index: the index in base 36.
     */
    public static String register(int index) {
        return Integer.toString(index, Character.MAX_RADIX);
    }
}
