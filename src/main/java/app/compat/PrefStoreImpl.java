package app.compat;

import android.content.SharedPreferences;

/** The settings store over the app's SharedPreferences. */
public class PrefStoreImpl implements PrefStore {
    public final SharedPreferences prefs;

    public PrefStoreImpl(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
