package app.compat;

import android.content.Context;

/** The crash controller's app context, resolved by init() to the application context. */
public class AppContextHolder {
    public final Context base;
    public Context context;

    public AppContextHolder(Context base) {
        this.base = base;
    }

    public void init() {
        Context app = base.getApplicationContext();
        context = app != null ? app : base;
    }
}
