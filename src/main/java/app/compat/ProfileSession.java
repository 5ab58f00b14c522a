package app.compat;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/** The signed-in profile's session, kept in the "session" preferences. */
public class ProfileSession {
    private final SharedPreferences store;
    private final Map<String, Object> values = new HashMap<>();

    public ProfileSession(Context context) {
        store = context.getSharedPreferences("session", Context.MODE_PRIVATE);
        reload();
    }

    public synchronized Map<String, Object> getValues() {
        return new HashMap<>(values);
    }

    /** Reads the session again from its store. */
    public synchronized void reload() {
        values.clear();
        values.putAll(store.getAll());
    }

    /** Ends the session: its store is emptied. */
    public synchronized void reset() {
        store.edit().clear().commit();
        values.clear();
    }
}
