package dralalio.launcher.savesystem;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.compat.DatabaseMigration;

/**
 * The program's one SQLite database, opened through androidx.sqlite and registered in the
 * container (AppModule.kt). A new file starts at the first schema and is brought up by the same
 * upgrade steps as an old one, so both end at the same schema.
 */
public final class Database {
    public static final String NAME = "launcher.db";
    /** DatabaseMigration's upgrade steps in the order their SQL needs: STEPS[i] takes version i + 1 to i + 2. */
    static final DatabaseMigration[] STEPS = {
            DatabaseMigration.VERSION_20, DatabaseMigration.VERSION_21, DatabaseMigration.VERSION_22,
            DatabaseMigration.VERSION_23, DatabaseMigration.VERSION_24, DatabaseMigration.VERSION_27,
            DatabaseMigration.VERSION_25, DatabaseMigration.VERSION_26, DatabaseMigration.VERSION_11,
            DatabaseMigration.VERSION_12, DatabaseMigration.VERSION_13, DatabaseMigration.VERSION_14,
            DatabaseMigration.VERSION_15, DatabaseMigration.VERSION_16, DatabaseMigration.VERSION_18,
            DatabaseMigration.VERSION_19};
    public static final int VERSION = STEPS.length + 1;

    private final SupportSQLiteOpenHelper helper;
    private final EntryDao entryDao = new EntryDao(this);
    private final LinkHistoryDao linkHistoryDao = new LinkHistoryDao(this);

    public Database(Context context) {
        helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(NAME)
                .callback(new SupportSQLiteOpenHelper.Callback(VERSION) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        createFirstSchema(db);
                        upgrade(db, 1, VERSION);
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                        upgrade(db, oldVersion, newVersion);
                    }
                })
                .build());
    }

    /** The tables of version 1, with the columns the first upgrade steps read, and the link history. */
    static void createFirstSchema(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE AppEntity (id INTEGER PRIMARY KEY, package_name TEXT, class_name TEXT, user INTEGER, flags INTEGER, icon_color_vibrant INTEGER, version_code INTEGER, install_date INTEGER, added_to_db_date INTEGER, last_updated_date INTEGER, usage_rank INTEGER, app_type INTEGER, modified_icon BLOB, label TEXT, corrected_label TEXT)");
        db.execSQL("CREATE TABLE FeedEntity (id INTEGER, type INTEGER, feed_type INTEGER, feed_index INTEGER)");
        db.execSQL("CREATE TABLE ItemInfoLaunchEntity (date INTEGER PRIMARY KEY, id INTEGER)");
        db.execSQL("CREATE TABLE WidgetEntity (id INTEGER PRIMARY KEY)");
        db.execSQL("CREATE TABLE ShortcutEntity (id INTEGER PRIMARY KEY)");
        db.execSQL("CREATE TABLE NSCEntity (id INTEGER PRIMARY KEY, shortcut_id TEXT)");
        db.execSQL("CREATE INDEX index_NShortcutEntity_shortcut_id ON NSCEntity (shortcut_id)");
        db.execSQL("CREATE TABLE LinkHistory (id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT NOT NULL, user INTEGER NOT NULL, url TEXT NOT NULL, key TEXT NOT NULL, channel TEXT, time INTEGER NOT NULL)");
    }

    /** Runs the upgrade steps from version from to version to. */
    static void upgrade(SupportSQLiteDatabase db, int from, int to) {
        for (int version = from; version < to; version++) {
            STEPS[version - 1].invoke(db);
        }
    }

    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    public EntryDao entryDao() {
        return entryDao;
    }

    public LinkHistoryDao linkHistoryDao() {
        return linkHistoryDao;
    }
}
