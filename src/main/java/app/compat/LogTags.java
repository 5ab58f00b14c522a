package app.compat;

/** Log tags of the transport runtime. */
public final class LogTags {
    private LogTags() {
    }

    public static String getTag(String name) {
        return "TRuntime." + name;
    }
}
