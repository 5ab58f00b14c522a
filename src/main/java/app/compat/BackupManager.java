package app.compat;

import java.io.File;

/** Makes, restores and clears the backups. */
public class BackupManager {
    private final BackupStorage storage;

    public BackupManager(BackupStorage storage) {
        this.storage = storage;
    }

    /** Restoring is the issue "Secret commands II"'s work. */
    public void restore(BackupStorage from) {
    }

    /** Deletes every stored backup. */
    public void clear() {
        File[] files = storage.directory.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
