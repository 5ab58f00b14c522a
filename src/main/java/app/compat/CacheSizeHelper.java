/*
 * Measures disk usage. computeSize returns a plain file's length, or walks a directory recursively
 * and adds up the lengths of every file beneath it.
 */
package app.compat;

import android.content.Context;

import java.io.File;

public final class CacheSizeHelper {

    public final Context appContext;

    public CacheSizeHelper(Context appContext) {
        this.appContext = appContext;
    }

    // Returns the file length, or the summed size of all files below a directory.
    public static long computeSize(File file) {
        long result;
        if (!file.isDirectory()) {
            result = file.length();
        } else {
            long size = 0L;
            File[] children = file.listFiles();
            // listFiles gives null for a directory it cannot read, so such a directory counts as
            // zero bytes instead of failing.
            if (children != null) {
                int i = 0;
                for (int len = children.length; i < len; ++i) {
                    File it = children[i];
                    size += computeSize(it);
                }
            }

            result = size;
        }

        return result;
    }
}
