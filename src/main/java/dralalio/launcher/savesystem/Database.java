package dralalio.launcher.savesystem;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * The program's one SQLite database, opened through androidx.sqlite and registered in the
 * container (AppModule.kt). A new file starts at the first schema and is brought up by the
 * same upgrade steps as an old one.
 */
public final class Database {
    public static final String NAME = "launcher.db";
    public static final int VERSION = 1;

    private final SupportSQLiteOpenHelper helper;
    private final EntryDao entryDao = new EntryDao(this);

    public Database(Context context) {
        helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(NAME)
                .callback(new SupportSQLiteOpenHelper.Callback(VERSION) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        db.execSQL("CREATE TABLE Oc ('date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))");
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                    }
                })
                .build());
    }

    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public EntryDao entryDao() {
        return entryDao;
    }
}
