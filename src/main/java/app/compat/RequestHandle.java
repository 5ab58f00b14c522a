package app.compat;

import java.io.File;

/** Crash-report file store: the directory the report marker files live in. */
public class RequestHandle {
    public File directory;

    public RequestHandle(File directory) {
        this.directory = directory;
    }
}
