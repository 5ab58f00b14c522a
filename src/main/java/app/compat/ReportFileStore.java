package app.compat;

import java.io.File;

/** Crash-report file store: the directory the report marker files live in. */
public class ReportFileStore {
    public File directory;

    public ReportFileStore(File directory) {
        this.directory = directory;
    }
}
