package app.compat;

/** A marker file (Crashlytics' CrashlyticsFileMarker): fileName in the handle's directory. */
public final class SessionMarker {
    public final RequestHandle2 handle;
    public final String fileName;

    public SessionMarker(RequestHandle2 handle, String fileName) {
        this.handle = handle;
        this.fileName = fileName;
    }
}
