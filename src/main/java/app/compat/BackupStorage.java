/*
 * Places the backup folder at "backups" under the app's private files directory; constructing it
 * does not create the folder on disk.
 */
package app.compat;

import android.content.Context;

import java.io.File;

/** Where the backups are kept. */
public class BackupStorage {
    public final File directory;

    public BackupStorage(Context context) {
        directory = new File(context.getFilesDir(), "backups");
    }
}
