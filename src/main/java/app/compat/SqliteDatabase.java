package app.compat;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The database as DatabaseMigration's upgrade steps see it: androidx's SupportSQLiteDatabase. */
public final class SqliteDatabase {
    public final SupportSQLiteDatabase db;

    public SqliteDatabase(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }
}
