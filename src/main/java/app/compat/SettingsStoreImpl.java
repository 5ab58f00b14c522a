/*
 * Wraps the app-private "settings" preferences file; reset removes every entry in it.
 */
package app.compat;

import android.content.Context;
import android.content.SharedPreferences;

/** The settings store: the "settings" preferences. */
public class SettingsStoreImpl implements SettingsStore {
    public final SharedPreferences preferences;

    public SettingsStoreImpl(Context context) {
        preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public void reset() {
        // apply clears memory at once but writes to disk asynchronously.
        preferences.edit().clear().apply();
    }
}
