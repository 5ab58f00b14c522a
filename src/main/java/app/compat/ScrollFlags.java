package app.compat;

/** Whether lists scroll back to the top when their content is bound again. */
public final class ScrollFlags {
    public static boolean enabled = true;

    private ScrollFlags() {
    }
}
