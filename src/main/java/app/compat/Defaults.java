package app.compat;

/**
 * Shared constants and small static helpers.
 */
public final class Defaults {
    /** The empty value a provider gives when it has nothing. */
    public static final String EMPTY = "";

    /** The platform's API level (media3's Util.SDK_INT); tests may set another. */
    public static int sdkInt = platformSdk();

    private Defaults() {
    }

    /** Build.VERSION does not load off a device or Robolectric (plain JVM), where 0 stands in. */
    private static int platformSdk() {
        try {
            return android.os.Build.VERSION.SDK_INT;
        } catch (LinkageError e) {
            return 0;
        }
    }

    /**
     * Returns the short key for an index: the index in base 36.
     */
    public static String register(int index) {
        return Integer.toString(index, Character.MAX_RADIX);
    }
}
