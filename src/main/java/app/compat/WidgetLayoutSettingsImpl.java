package app.compat;

import android.content.SharedPreferences;

/** The layout of the widget area, in the app's preferences. */
public class WidgetLayoutSettingsImpl implements WidgetLayoutSettings {
    private final SharedPreferences prefs;

    public WidgetLayoutSettingsImpl(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public void setTopPadding(int padding) {
        prefs.edit().putInt("dralalio.launcher.key.WIDGET_TOP_PADDING", padding).apply();
    }
}
