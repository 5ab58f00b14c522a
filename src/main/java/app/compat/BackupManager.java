package app.compat;

import android.content.SharedPreferences;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import dralalio.launcher.secretcmd.SecretCommandException;

/** Makes, restores and clears the backups. */
public class BackupManager {
    private final BackupStorage storage;
    private final SharedPreferences prefs;

    public BackupManager(BackupStorage storage, SharedPreferences prefs) {
        this.storage = storage;
        this.prefs = prefs;
    }

    /**
     * Puts the settings of the newest backup in from (a JSON file as SyncService writes settings) in
     * place of the current ones.
     */
    public void restore(BackupStorage from) throws SecretCommandException, IOException {
        File newest = null;
        File[] files = from.directory.listFiles((dir, name) -> name.endsWith(".json"));
        for (File file : files == null ? new File[0] : files) {
            if (newest == null || file.lastModified() > newest.lastModified()) {
                newest = file;
            }
        }
        if (newest == null) {
            throw new SecretCommandException("There is no backup to restore", null);
        }
        SyncService.apply(prefs, new String(Files.readAllBytes(newest.toPath()), StandardCharsets.UTF_8));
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
