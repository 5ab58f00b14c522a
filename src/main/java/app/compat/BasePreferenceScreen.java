package app.compat;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Base of the settings screens: each builds its items into a parent screen builder and mirrors
 * preference changes into the items it keeps.
 */
public abstract class BasePreferenceScreen implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final ScreenContext screenHost;
    public final Map<String, Object> configReader;
    public final Context appContext;
    public final String key;

    public BasePreferenceScreen(ScreenContext screenContext, String key) {
        this.screenHost = screenContext;
        this.configReader = screenContext.config;
        this.appContext = screenContext.context;
        this.key = key;
    }

    public abstract String screenKey();

    public abstract PrefScreen buildScreen(Request request, PrefScreenBuilder parent);

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
    }

    public void refreshPreferences() {
    }

    public CharSequence resString(Request request, int res) {
        return request.getText(res);
    }
}
