package app.compat;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Tracks settings item clicks; keeps the keys clicked in this process. */
public final class PreferenceTracker {
    public final List<String> clicks = new CopyOnWriteArrayList<>();

    public static void trackClick(PreferenceTracker tracker, String key) {
        tracker.clicks.add(key);
        Log.i("PreferenceTracker", key);
    }
}
