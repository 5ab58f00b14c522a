/*
 * Robolectric tests for the app database and its migration steps. The at helper creates a SQLite
 * database whose onCreate builds the first schema and upgrades from version 1 to the requested
 * version, so each step can then be run by hand from a known schema. row inserts a row, filling
 * each unset NOT NULL column with 0. rows flattens query results into a string the tests compare
 * against. Tests cover range deletion through coroutines, upgrading a version 1 file opened by
 * Database, and what single DatabaseMigration steps do to existing rows.
 */
package dralalio.launcher.savesystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.compat.DatabaseMigration;
import app.compat.DeleteRangeContinuation;
import app.compat.ServiceLocator;
import app.compat.StorageService;
import app.compat.TypeRef;

import dralalio.launcher.notification.NotificationCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * A null name gives an in-memory database. onUpgrade is empty because this helper only ever
     * creates databases.
     */
    private SupportSQLiteDatabase at(String name, int version) {
        return new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name).callback(new SupportSQLiteOpenHelper.Callback(version) {
                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                        Database.createFirstSchema(db);
                        // The upgrade runs inside onCreate, so a new database at version N has the
                        // schema of the steps up to N without using onUpgrade.
                        Database.upgrade(db, 1, version);
                    }

                    @Override
                    public void onUpgrade(SupportSQLiteDatabase db, int from, int to) {
                    }
                }).build()).getWritableDatabase();
    }

    private static void row(SupportSQLiteDatabase db, String table, Object... pairs) {
        List<String> columns = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (int i = 0; i < pairs.length; i += 2) {
            columns.add((String) pairs[i]);
            values.add(pairs[i + 1]);
        }
        try (Cursor info = db.query("PRAGMA table_info(" + table + ")")) {
            while (info.moveToNext()) {
                if (info.getInt(3) == 1 && !columns.contains(info.getString(1))) {
                    columns.add(info.getString(1));
                    values.add(0);
                }
            }
        }
        // One ? per column: for three columns, "?,".repeat(2) plus "?" gives "?,?,?".
        db.execSQL("INSERT INTO " + table + " (" + String.join(",", columns) + ") VALUES ("
                + "?,".repeat(columns.size() - 1) + "?)", values.toArray());
    }

    /**
     * Each row becomes its values joined by commas and ended by ';', with SQL NULL appended as
     * null; no rows gives the empty string. Two rows with dates 5 and 25 give "5;25;".
     */
    private static String rows(SupportSQLiteDatabase db, String sql) {
        StringBuilder text = new StringBuilder();
        try (Cursor cursor = db.query(sql)) {
            while (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    text.append(i == 0 ? "" : ",").append(cursor.getString(i));
                }
                text.append(';');
            }
        }
        return text.toString();
    }

    private static void run(DatabaseMigration step, SupportSQLiteDatabase db) {
        step.invoke(db);
    }

    @Test
    public void deleteRangeRemovesTheEntriesOfTheRangeFromTheAppsDatabase() throws Exception {
        // Takes the app's own Database from the service locator, so the inserts and the deletions
        // below work on the same file.
        Database database = (Database) ServiceLocator.current().registry.rootScope.resolve(TypeRef.of(Database.class), null, null);
        for (long date : new long[] {5, 10, 15, 20, 25}) {
            row(database.getWritableDatabase(), "Oc", "date", date);
        }
        // Each DeleteRangeContinuation here has equal bounds and so targets one date. They run
        // three ways: directly as the runBlocking body, under withContext on the IO dispatcher,
        // and inside coroutineScope. Each returns 1, and only dates 5 and 25 remain.
        DeleteRangeContinuation job = new DeleteRangeContinuation(new StorageService(), 10, 10, null);
        EmptyCoroutineContext none = EmptyCoroutineContext.INSTANCE;
        Object one = 1;
        assertEquals(one, BuildersKt.runBlocking(none, job));
        assertEquals(one, BuildersKt.runBlocking(none, (scope, c) ->
                BuildersKt.withContext(Dispatchers.getIO(), new DeleteRangeContinuation(null, 15, 15, null), c)));
        assertEquals(one, BuildersKt.runBlocking(none, (scope, c) ->
                CoroutineScopeKt.coroutineScope(new DeleteRangeContinuation(null, 20, 20, null), c)));
        assertEquals("5;25;", rows(database.getWritableDatabase(), "SELECT date FROM Oc"));
        IllegalStateException failure = new IllegalStateException("resume failed");
        // Resuming with a failed Result rethrows the very exception it carries.
        assertSame(failure, assertThrows(IllegalStateException.class, () -> job.invokeSuspend(ResultKt.createFailure(failure))));
    }

    @Test
    public void oldDatabaseIsUpgradedWhenTheProgramOpensIt() throws Exception {
        SupportSQLiteDatabase old = at(Database.NAME, 1);
        // Rows in the version 1 layout; after the upgrade their values appear in App, Feed and Oc
        // as asserted below.
        old.execSQL("INSERT INTO AppEntity VALUES (1, 'p', 'c', 0, 4, 7, 3, 1, 2, 3, 9, 5, x'01', 'Label', 'label')");
        old.execSQL("INSERT INTO FeedEntity (id, type, feed_type, feed_index) VALUES (1, 0, 24, 0), (2, 1, 9, 1), (3, 0, 9, 2)");
        old.execSQL("INSERT INTO ItemInfoLaunchEntity VALUES (1000, 1)");
        old.close();
        // Opening through Database upgrades the version 1 file to Database.VERSION.
        SupportSQLiteDatabase db = new Database(context).getWritableDatabase();
        assertEquals(Database.VERSION, db.getVersion());
        assertEquals("1,p,c,4,7,9,5,label,0,0,#,null;", rows(db,
                "SELECT id, package_name, class_name, flags, icon_color, usage, categories, normalized_label, rank, store_cat, section_label, custom_icon_id FROM App"));
        assertEquals("7,0,1,0,0,0;9,0,3,0,0,0;", rows(db, "SELECT id, type, item_id, item_type, upload_timestamp, flags FROM Feed ORDER BY id"));
        // The moved Oc row gets the current default time zone offset, so the expected value is
        // computed the same way.
        int offset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        assertEquals("1000,1,0,0," + offset + ",0;", rows(db, "SELECT date, item_id, item_type, flags, time_zone_offset, duration FROM Oc"));
        // After step 19 no table name matches *Entity* or AppUse*, while the three listed tables
        // exist.
        run(DatabaseMigration.VERSION_19, db);
        assertEquals("", rows(db, "SELECT name FROM sqlite_master WHERE name GLOB '*Entity*' OR name GLOB 'AppUse*'"));
        assertEquals("3;", rows(db, "SELECT count(*) FROM sqlite_master WHERE name IN ('Survey', 'CustomIcon', 'ContextualProfile')"));
    }

    /**
     * Creates a database at the given version and inserts one row per value with ids 0, 1 and so
     * on. It then runs the step and returns the column in id order.
     */
    private String afterStep(int version, DatabaseMigration step, String table, String column, int... values) {
        SupportSQLiteDatabase db = at(null, version);
        for (int i = 0; i < values.length; i++) {
            row(db, table, "id", i, column, values[i]);
        }
        run(step, db);
        return rows(db, "SELECT " + column + " FROM " + table + " ORDER BY id");
    }

    @Test
    public void stepsMoveTheValuesTheirSqlNames() {
        SupportSQLiteDatabase db = at(null, 4);
        row(db, "Shortcut", "id", 1, "label", "L");
        run(DatabaseMigration.VERSION_23, db);
        assertEquals("1,L,null,0;", rows(db, "SELECT id, label, original_label, original_icon_color FROM Shortcut"));
        // Step 24 turns alignments 1 and 2 into 0 and 1. Step 26 turns flags 2 into 514, that is
        // 512 plus 2, and keeps 1.
        assertEquals("0;1;", afterStep(5, DatabaseMigration.VERSION_24, "Widget", "alignment", 1, 2));
        assertEquals("514;1;", afterStep(8, DatabaseMigration.VERSION_26, "Shortcut", "flags", 2, 1));
        db = at(null, 10);
        // Both rows share id 0x00030005, which is 196613, and differ only in type. After step 12
        // the type 1 row has id 50331653, which is 0x03000005, and the type 0 row keeps 196613.
        row(db, "Feed", "id", 0x00030005, "type", 1);
        row(db, "Feed", "id", 0x00030005, "type", 0);
        run(DatabaseMigration.VERSION_12, db);
        assertEquals("50331653,1;196613,0;", rows(db, "SELECT id, type FROM Feed ORDER BY type DESC"));
    }

    @Test
    public void customIconRewriteKeepsOnlyTheIconsOfItemsWithBit64() {
        SupportSQLiteDatabase db = at(null, 11);
        // App 2's flags of 65 include bit 64 and app 1's flags of 1 do not; both apps get a custom
        // icon row.
        byte[] icon = {1};
        row(db, "App", "id", 1, "flags", 1, "icon", icon, "package_name", "a");
        row(db, "App", "id", 2, "flags", 65, "icon", icon, "package_name", "b");
        for (int id = 1; id <= 2; id++) {
            row(db, "CustomIcon", "item_id", id, "item_type", 0, "icon", icon, "launcher_icon_pack_package_name", "~none~");
        }
        run(DatabaseMigration.VERSION_13, db);
        run(DatabaseMigration.VERSION_14, db);
        // Only app 2's icon survives the two steps, with an empty pack package name. App 2's flags
        // drop from 65 to 1, and it points at that icon while app 1 points at none.
        assertEquals("2,,null;", rows(db, "SELECT item_id, launcher_ippn, icon_class_name FROM CustomIcon"));
        assertEquals("1,1,null;2,1,2;", rows(db, "SELECT App.id, App.flags, CustomIcon.item_id FROM App LEFT JOIN CustomIcon ON CustomIcon.id = App.custom_icon_id ORDER BY App.id"));
    }

    @Test
    public void pruningStepsDropFlaggedRowsAndTables() {
        SupportSQLiteDatabase db = at(null, 13);
        row(db, "Shortcut", "id", 1, "flags", 32);
        row(db, "Shortcut", "id", 2, "flags", 2);
        run(DatabaseMigration.VERSION_15, db);
        assertEquals("", rows(db, "SELECT name FROM sqlite_master WHERE name IN ('Post', 'VoteOption')"));
        // Flags 256 | 32 | 1 is 289; after step 16 only 1 is left.
        row(db, "Purchase", "purchase_token", "t", "flags", 256 | 32 | 1);
        run(DatabaseMigration.VERSION_16, db);
        // Shortcut 1, with flags 32, is gone after these steps, and shortcut 2 remains with
        // section label '#'.
        assertEquals("2,#;", rows(db, "SELECT id, section_label FROM Shortcut"));
        assertEquals("1;", rows(db, "SELECT flags FROM Purchase"));
    }

    @Test
    public void notificationStepSplitsChannelsAndMapsCategories() {
        // Given a category, step 17 yields the SQL CASE branch for it; MESSAGE maps 'msg' to 2.
        assertEquals("WHEN 'msg' THEN 2", DatabaseMigration.VERSION_17.invoke(NotificationCategory.MESSAGE));
        SupportSQLiteDatabase db = at(null, 15);
        // Each entry is post time, channel id, category text and sentiment; the third has no
        // channel, category or sentiment.
        Object[][] posts = {{1, "c", "msg", null}, {2, "c", "zzz", 1}, {3, null, null, null}};
        for (Object[] post : posts) {
            row(db, "Notification", "key", "k" + post[0], "package", "pkg", "post_time", post[0], "channel_id", post[1], "category", post[2], "sentiment", post[3]);
        }
        row(db, "Activity", "start_time", 1, "type", 1, "duration", 5);
        // Step 18 removes the activity with duration 10800001 and keeps the one with duration 5.
        row(db, "Activity", "start_time", 2, "type", 1, "duration", 10800001);
        run(DatabaseMigration.VERSION_18, db);
        // Notifications are split into one channel row per distinct channel id of the package,
        // with user 0; a missing channel id becomes an empty string.
        assertEquals("0,pkg,;0,pkg,c;", rows(db, "SELECT user, package_name, channel_id FROM NotificationChannel ORDER BY channel_id"));
        // Category 'msg' becomes 2, while the unknown 'zzz' and the missing category both become
        // 0. A null sentiment becomes -2, a sentiment of 1 stays 1, and key_hash is 0.
        assertEquals("1,c,2,-2,0;2,c,0,1,0;3,,0,-2,0;", rows(db, "SELECT post_time, channel_id, category, user_sentiment, key_hash "
                + "FROM Notification JOIN NotificationChannel ON internal_id = channel_internal_id ORDER BY post_time"));
        assertEquals("5;", rows(db, "SELECT duration FROM Activity"));
    }
}
