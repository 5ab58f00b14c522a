package app.compat;

import android.content.Context;

/** Resets the custom icons, labels and other per-app properties the user set. */
public class IconResetter {
    private final Context context;

    public IconResetter(Context context) {
        this.context = context.getApplicationContext();
    }

    public void reset(ResetTarget target) {
        if (target != ResetTarget.ALL_LABELS) {
            clear("icons");
        }
        if (target != ResetTarget.ALL_ICONS) {
            clear("labels");
        }
        if (target == ResetTarget.APP_ALL_PROPERTIES) {
            clear("app_properties");
        }
    }

    private void clear(String store) {
        context.getSharedPreferences(store, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
