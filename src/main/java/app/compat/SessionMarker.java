package app.compat;

/** A marker file (Crashlytics' CrashlyticsFileMarker): fileName in the handle's directory. */
public final class SessionMarker {
    public final ReportFileStore handle;
    public final String fileName;

    public SessionMarker(ReportFileStore handle, String fileName) {
        this.handle = handle;
        this.fileName = fileName;
    }
}
