package app.compat;

import android.content.Context;
import android.content.ContextWrapper;

/** The screen context dialogs show on. */
public class ImportState extends ContextWrapper {
    public ImportState(Context base) {
        super(base);
    }
}
