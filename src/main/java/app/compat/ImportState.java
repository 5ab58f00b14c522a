package app.compat;

import android.content.Context;
import android.content.ContextWrapper;

/** The screen context that dialogs show on and settings screens open from. */
public class ImportState extends ContextWrapper {
    public ImportState(Context base) {
        super(base);
    }
}
