/*
 * Deletes everything inside the app's cache directory but keeps the directory itself.
 */
package app.compat;

import android.content.Context;

import java.io.File;

/** Empties the app's cache folder. */
public class CacheCleaner {
    private final Context context;

    public CacheCleaner(Context context) {
        // The application context keeps the cleaner from holding on to an Activity.
        this.context = context.getApplicationContext();
    }

    public void clean() {
        delete(context.getCacheDir(), false);
    }

    /**
     * Children are deleted before their parent because a directory must be empty to be removed;
     * self=false spares the root.
     */
    static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child, true);
            }
        }
        if (self) {
            file.delete();
        }
    }
}
