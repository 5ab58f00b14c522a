package app.compat;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** What a settings screen is built with: the application context and the config values. */
public final class ScreenContext {
    public final Context context;
    public final Map<String, Object> config = new HashMap<>();

    public ScreenContext(Context context) {
        this.context = context.getApplicationContext();
    }
}
