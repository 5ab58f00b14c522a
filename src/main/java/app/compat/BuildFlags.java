package app.compat;

/** Features of this build. */
public final class BuildFlags {
    /** Custom icons: the upgrade to the reworked CustomIcon table keeps the chosen icons. */
    public static boolean ENABLE_CUSTOM_ICON = true;

    private BuildFlags() {
    }
}
