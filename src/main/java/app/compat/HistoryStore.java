package app.compat;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The launch history: the dates of the Oc table's entries; its tasks run on dispatcher. */
public class HistoryStore {
    public final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    private final Database database;
    private final List<Long> entries = new ArrayList<>();

    public HistoryStore(Database database) {
        this.database = database;
    }

    public synchronized List<Long> getEntries() {
        return new ArrayList<>(entries);
    }

    /** Reads the history again from the database. */
    public synchronized void reload() {
        entries.clear();
        try (Cursor cursor = database.getWritableDatabase().query("SELECT date FROM Oc ORDER BY date")) {
            while (cursor.moveToNext()) {
                entries.add(cursor.getLong(0));
            }
        }
    }

    public synchronized void clear() {
        database.getWritableDatabase().delete("Oc", null, null);
        entries.clear();
    }
}
