package app.compat;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog window whose back dispatcher takes back callbacks.
 */
public class DispatcherHost extends Dialog {
    public DispatcherHost(Context context) {
        super(context);
    }
}
