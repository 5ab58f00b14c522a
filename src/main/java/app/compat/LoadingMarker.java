package app.compat;

/** Marks a value that is still loading. */
public final class LoadingMarker {
    public static final LoadingMarker INSTANCE = new LoadingMarker();

    private LoadingMarker() {
    }
}
