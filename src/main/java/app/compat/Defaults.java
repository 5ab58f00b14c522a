package app.compat;

/**
 * Shared constants and small static helpers.
 */
public final class Defaults {
    /** The empty value a provider gives when it has nothing. */
    public static final String EMPTY = "";

    /** The platform's API level (media3's Util.SDK_INT); tests may set another. */
    public static int sdkInt = android.os.Build.VERSION.SDK_INT;

    private Defaults() {
    }

    /**
     * Returns the short key for an index: the index in base 36.
     */
    public static String register(int index) {
        return Integer.toString(index, Character.MAX_RADIX);
    }
}
