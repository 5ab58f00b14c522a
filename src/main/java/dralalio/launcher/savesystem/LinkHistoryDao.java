package dralalio.launcher.savesystem;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import app.compat.CrashRecordResult;
import app.compat.CrashReportRecord;
import app.compat.LinkHistoryStore;

/** The LinkHistory table: one row a link the user opened, with the app that takes it. */
public final class LinkHistoryDao implements LinkHistoryStore {
    private final Database database;

    LinkHistoryDao(Database database) {
        this.database = database;
    }

    @Override
    public CrashRecordResult insert(CrashReportRecord record) {
        ContentValues values = new ContentValues();
        values.put("package_name", record.packageName);
        values.put("user", record.profileId);
        values.put("url", record.url);
        values.put("key", record.key);
        values.put("channel", record.channel);
        values.put("time", record.timestamp);
        return new CrashRecordResult(database.getWritableDatabase().insert("LinkHistory", SQLiteDatabase.CONFLICT_ABORT, values));
    }
}
