package app.compat;

import java.io.File;

/** Crash-report file store: the directory the report marker files live in (RequestHandle is a backend request). */
public class RequestHandle2 {
    public File directory;

    public RequestHandle2(File directory) {
        this.directory = directory;
    }
}
