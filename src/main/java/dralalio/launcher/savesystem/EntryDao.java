package dralalio.launcher.savesystem;

/** The entries of the Oc table: one row a launch or use, keyed by its date in milliseconds. */
public final class EntryDao {
    private final Database database;

    EntryDao(Database database) {
        this.database = database;
    }

    /** Deletes the entries dated from {@code from} to {@code to}, both included; gives the count. */
    public int deleteRange(long from, long to) {
        return database.getWritableDatabase().delete("Oc", "date BETWEEN ? AND ?", new Object[] {from, to});
    }
}
