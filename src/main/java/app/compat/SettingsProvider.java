/*
 * Reads the integration's enabled setting from shared preferences and passes changes on to its
 * listeners. The constructor registers the provider with the preferences, and a change to either
 * of two keys sends a new event to each listener.
 */
package app.compat;

import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The Sesame integration settings over the setting SESAME_ENABLED; tells its listeners when it changes. */
public class SettingsProvider implements SettingsSource, SharedPreferences.OnSharedPreferenceChangeListener {
    public static final String KEY_ENABLED = "dralalio.launcher.key.SESAME_ENABLED";
    public final SharedPreferences prefs;
    /**
     * A copy-on-write list lets listeners be added or removed while a notification loop is running
     * over it.
     */
    public final List<SettingsListener> listeners = new CopyOnWriteArrayList<>();

    public SettingsProvider(SharedPreferences prefs) {
        this.prefs = prefs;
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    public IntegrationSettings getSettings() {
        // A missing key reads as false, so the integration stays off until the key is written.
        return new IntegrationSettings(prefs.getBoolean(KEY_ENABLED, false));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (KEY_ENABLED.equals(key) || "dralalio.launcher.key.SESAME_PERMISSION_SEEN".equals(key)) {
            for (SettingsListener listener : listeners) {
                listener.onSettingsChanged(new SettingsEvent());
            }
        }
    }
}
