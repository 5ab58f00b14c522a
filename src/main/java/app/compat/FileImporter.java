package app.compat;

import android.graphics.Typeface;

/** A font file brought in by the user, shown in its own typeface. */
public class FileImporter {
    public final String path;

    public FileImporter(String path) {
        this.path = path;
    }

    public Typeface typeface() {
        return Typeface.createFromFile(path);
    }
}
