package app.compat;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The search and launch history, kept in the "history" preferences; its tasks run on dispatcher. */
public class HistoryStore {
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    private final SharedPreferences store;
    private final List<String> entries = new ArrayList<>();

    public HistoryStore(Context context) {
        store = context.getSharedPreferences("history", Context.MODE_PRIVATE);
        reload();
    }

    public synchronized List<String> getEntries() {
        return new ArrayList<>(entries);
    }

    /** Reads the history again from its store. */
    public synchronized void reload() {
        entries.clear();
        entries.addAll(store.getAll().keySet());
    }

    public synchronized void clear() {
        store.edit().clear().commit();
        entries.clear();
    }
}
