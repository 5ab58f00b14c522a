package app.compat;

import android.database.ContentObserver;
import android.os.Handler;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Observes the settings provider; a change drops the values read so far. */
public final class SettingsObserver extends ContentObserver {
    public final Map<String, String> cache = new ConcurrentHashMap<>();

    public SettingsObserver(Handler handler) {
        super(handler);
    }

    @Override
    public void onChange(boolean selfChange) {
        cache.clear();
    }
}
