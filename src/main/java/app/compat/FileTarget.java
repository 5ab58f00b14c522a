package app.compat;

import java.io.File;

/** Where a clicked file is handed for its task. */
public interface FileTarget {
    void open(File file);
}
