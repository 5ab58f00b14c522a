/*
 * Bundles thirty single-argument Kotlin callbacks behind one Function1 type; each static instance
 * fixes a selector, and invoke() casts its argument to the type that branch expects and acts on
 * it. Branches 0–4 read one key field from a ComparableItem; 5, 28 and the default fill a
 * MessageDialogSpec; 6–8 recolour named layers of a Lottie animation; 9 and 10 act on a
 * ScalableView and an ItemsHolder; 17 renders one SQL CASE arm and is fed by branch 18. The
 * remaining branches run schema and data changes on a SupportSQLiteDatabase, several of which read
 * or drop tables that other branches create.
 */
package app.compat;

import android.database.SQLException;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dralalio.launcher.R;
import dralalio.launcher.notification.NotificationCategory;

import com.airbnb.lottie.LottieAnimationView;

import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Several single-argument callbacks in one class; {@code version} selects which one {@link #invoke} runs.
 */
public final class DatabaseMigration extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * One shared instance per selector value 0 through 29; every instance declares arity 1 because
     * invoke takes exactly one argument.
     */
    public static final DatabaseMigration VERSION_0 = new DatabaseMigration(1, 0);
    public static final DatabaseMigration VERSION_1 = new DatabaseMigration(1, 1);
    public static final DatabaseMigration VERSION_2 = new DatabaseMigration(1, 2);
    public static final DatabaseMigration VERSION_3 = new DatabaseMigration(1, 3);
    public static final DatabaseMigration VERSION_4 = new DatabaseMigration(1, 4);
    public static final DatabaseMigration VERSION_5 = new DatabaseMigration(1, 5);
    public static final DatabaseMigration VERSION_6 = new DatabaseMigration(1, 6);
    public static final DatabaseMigration VERSION_7 = new DatabaseMigration(1, 7);
    public static final DatabaseMigration VERSION_8 = new DatabaseMigration(1, 8);
    public static final DatabaseMigration VERSION_9 = new DatabaseMigration(1, 9);
    public static final DatabaseMigration VERSION_10 = new DatabaseMigration(1, 10);
    public static final DatabaseMigration VERSION_11 = new DatabaseMigration(1, 11);
    public static final DatabaseMigration VERSION_12 = new DatabaseMigration(1, 12);
    public static final DatabaseMigration VERSION_13 = new DatabaseMigration(1, 13);
    public static final DatabaseMigration VERSION_14 = new DatabaseMigration(1, 14);
    public static final DatabaseMigration VERSION_15 = new DatabaseMigration(1, 15);
    public static final DatabaseMigration VERSION_16 = new DatabaseMigration(1, 16);
    public static final DatabaseMigration VERSION_17 = new DatabaseMigration(1, 17);
    public static final DatabaseMigration VERSION_18 = new DatabaseMigration(1, 18);
    public static final DatabaseMigration VERSION_19 = new DatabaseMigration(1, 19);
    public static final DatabaseMigration VERSION_20 = new DatabaseMigration(1, 20);
    public static final DatabaseMigration VERSION_21 = new DatabaseMigration(1, 21);
    public static final DatabaseMigration VERSION_22 = new DatabaseMigration(1, 22);
    public static final DatabaseMigration VERSION_23 = new DatabaseMigration(1, 23);
    public static final DatabaseMigration VERSION_24 = new DatabaseMigration(1, 24);
    public static final DatabaseMigration VERSION_25 = new DatabaseMigration(1, 25);
    public static final DatabaseMigration VERSION_26 = new DatabaseMigration(1, 26);
    public static final DatabaseMigration VERSION_27 = new DatabaseMigration(1, 27);
    public static final DatabaseMigration VERSION_28 = new DatabaseMigration(1, 28);
    public static final DatabaseMigration VERSION_29 = new DatabaseMigration(1, 29);
    /**
     * Selector read by invoke's switch; any value outside 0–28 falls through to the default dialog
     * branch.
     */
    public final int version;

    /**
     * Arity is handed to Kotlin's Lambda base class; version is stored unchanged.
     */
    public DatabaseMigration(int arity, int version) {
        super(arity);
        this.version = version;
    }

    /**
     * Casts the argument to whatever type the selected branch needs, so passing another type
     * throws ClassCastException; branches with side effects only return Unit.INSTANCE, while
     * branches 0–4, 10 and 17 return a value.
     */
    @Override
    public final Object invoke(Object p) {
        switch (this.version) {
            // Branches 0–4 return one of five key fields of the item unchanged, so each instance
            // can serve as a key extractor for that field.
            case 0:
                return ((ComparableItem) p).firstKey;
            case 1:
                return ((ComparableItem) p).secondKey;
            case 2:
                return ((ComparableItem) p).thirdKey;
            case 3:
                return ((ComparableItem) p).fourthKey;
            case 4:
                return ((ComparableItem) p).fifthKey;
            // Sets the dialog message from formatted text built from two string resources and the
            // state, then marks the state as loading; the loading flag is set after the message,
            // so it holds even if the message call reads it.
            case 5: {
                MessageDialogSpec state = (MessageDialogSpec) p;
                MessageDialogs.setMessage(state, DialogFactory.formatText(state.context, R.string.pref_calendar_filter, state, R.string.error_no_calendars_found), false, false, 6);
                state.loading = true;
                return Unit.INSTANCE;
            }
            // Colours layers addressed by name in the Lottie composition using entries 0–4 of a
            // five-entry HuePalette; Squircle and Checkmark share entry 0, and PenBackground takes
            // the theme's backgroundColor attribute instead of a palette entry.
            case 6: {
                LottieAnimationView view = (LottieAnimationView) p;
                HuePalette milestoneIconFactory = new HuePalette(5);
                PaletteColor iconShape = milestoneIconFactory.GetShape(view.getContext(), 0);
                // A layer name that does not exist in the loaded animation simply gets no colour
                // from this call, so these names must match the animation's layers.
                LottieUtils.setColor(view, "Squircle", iconShape.value);
                LottieUtils.setColor(view, "Pen", milestoneIconFactory.GetShape(view.getContext(), 4).value);
                LottieUtils.setColor(view, "Hexagon", milestoneIconFactory.GetShape(view.getContext(), 1).value);
                LottieUtils.setColor(view, "Circle", milestoneIconFactory.GetShape(view.getContext(), 2).value);
                LottieUtils.setColor(view, "ZigZag", milestoneIconFactory.GetShape(view.getContext(), 3).value);
                LottieUtils.setColor(view, "PenBackground", UtilsKt.resolveThemeColor(view.getContext(), R.attr.backgroundColor, null, 6));
                LottieUtils.setColor(view, "Checkmark", iconShape.value);
                return Unit.INSTANCE;
            }
            // Same pattern with different layer names; entries 1, 3 and 4 of the palette are each
            // used for two layers.
            case 7: {
                LottieAnimationView view = (LottieAnimationView) p;
                HuePalette milestoneIconFactory = new HuePalette(5);
                LottieUtils.setColor(view, "NiagaraPro", milestoneIconFactory.GetShape(view.getContext(), 1).value);
                LottieUtils.setColor(view, "Circle1", milestoneIconFactory.GetShape(view.getContext(), 4).value);
                LottieUtils.setColor(view, "Circle2", milestoneIconFactory.GetShape(view.getContext(), 1).value);
                LottieUtils.setColor(view, "Circle3", milestoneIconFactory.GetShape(view.getContext(), 2).value);
                LottieUtils.setColor(view, "Circle4", milestoneIconFactory.GetShape(view.getContext(), 3).value);
                LottieUtils.setColor(view, "CircleForeground", milestoneIconFactory.GetShape(view.getContext(), 3).value);
                LottieUtils.setColor(view, "Line", milestoneIconFactory.GetShape(view.getContext(), 4).value);
                return Unit.INSTANCE;
            }
            // Uses a three-entry palette of which only entries 0 and 1 are read; entry 0 is stored
            // as bgColor and entry 1 as tealColor, and the remaining layers take the theme's
            // secondary background colour.
            case 8: {
                LottieAnimationView view = (LottieAnimationView) p;
                HuePalette milestoneIconFactory = new HuePalette(3);
                // Resolved once and reused for both W2Bg2 and W1Bg.
                int secondaryBackgroundColor = UtilsKt.resolveThemeColor(view.getContext(), R.attr.backgroundColorSecondary, null, 6);
                PaletteColor bgColor = milestoneIconFactory.GetShape(view.getContext(), 0);
                PaletteColor tealColor = milestoneIconFactory.GetShape(view.getContext(), 1);
                LottieUtils.setColor(view, "W2IconDark", bgColor.value);
                LottieUtils.setColor(view, "W2IconDark", bgColor.value);
                LottieUtils.setColor(view, "W2LineFgDark", bgColor.value);
                LottieUtils.setColor(view, "W2LineFgLight", tealColor.value);
                LottieUtils.setColor(view, "W2Bg", bgColor.value);
                LottieUtils.setColor(view, "W2Bg2", secondaryBackgroundColor);
                LottieUtils.setColor(view, "W1Icon", bgColor.value);
                LottieUtils.setColor(view, "W1LineDark", bgColor.value);
                LottieUtils.setColor(view, "W1LineLight", tealColor.value);
                LottieUtils.setColor(view, "W1Bg", secondaryBackgroundColor);
                LottieUtils.setColor(view, "W2IconLight", tealColor.value);
                LottieUtils.setColor(view, "W2Line", tealColor.value);
                return Unit.INSTANCE;
            }
            // Calls animate twice in a row with 0.2f and then 0.13f, same remaining arguments.
            case 9: {
                ScalableView view = (ScalableView) p;
                view.animate(0.2f, 3, 0);
                view.animate(0.13f, 3, 0);
                return Unit.INSTANCE;
            }
            // Wraps the holder's content in an ItemTransform with mode 0; the holder must hold an
            // Iterable or the cast throws.
            case 10: {
                Iterable iterable = (Iterable) ((ItemsHolder) p).holder;
                return new ItemTransform(0, iterable);
            }
            // Schema change: resets flags on every Oc row, adds upload_timestamp to Feed and
            // creates the Survey table keyed by question type and reference.
            case 11: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) p;
                // No WHERE clause, so every existing Oc row ends up with flags 0.
                db.execSQL("UPDATE Oc SET flags = 0");
                // SQLite only accepts ADD COLUMN ... NOT NULL with a default, so existing Feed
                // rows all read 0.
                db.execSQL("ALTER TABLE Feed ADD COLUMN upload_timestamp INTEGER NOT NULL DEFAULT 0");
                db.execSQL("\n                CREATE TABLE IF NOT EXISTS Survey (\n                    'question_type' INTEGER NOT NULL,\n                    'question_reference' TEXT NOT NULL,\n                    'answer' INTEGER NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    'time_zone_offset' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('question_type', 'question_reference')\n                )\n            ");
                return Unit.INSTANCE;
            }
            // Repacks Feed ids for rows of type 1 or 3: the value above bit 16 moves up to start
            // at bit 24 and the low 16 bits stay; for example id 0x30005 gives (3 << 24) | 5 =
            // 0x3000005. Running it twice on the same row would shift the high part again.
            case 12:
                ((SupportSQLiteDatabase) p).execSQL("\n                UPDATE Feed\n                SET id = /* type */ ((id >> 16) << 24) | /* subId */ (id & 0xFFFF)\n                WHERE type = 1 OR type = 3\n             ");
                return Unit.INSTANCE;
            // Links App and Shortcut to CustomIcon by id and rebuilds CustomIcon with a new
            // layout: normalise placeholders, create the new table, copy eligible rows, swap
            // tables, backfill the links, then clear the flag bit that marked items as having a
            // custom icon.
            case 13: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) p;
                db.execSQL("ALTER TABLE App ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL");
                db.execSQL("ALTER TABLE Shortcut ADD COLUMN custom_icon_id INTEGER DEFAULT NULL REFERENCES CustomIcon(id) ON DELETE SET NULL");
                db.execSQL("\n                CREATE TABLE IF NOT EXISTS SimilarApp (\n                    'timestamp' INTEGER NOT NULL,\n                    'original_app_package_name' TEXT NOT NULL,\n                    'similar_app_package_name' TEXT NOT NULL,\n                    'similar_app_index' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                     PRIMARY KEY ('original_app_package_name', 'similar_app_package_name', 'similar_app_index')\n                )\n            ");
                // Turns the '~none~' marker into an empty string before rows are copied, so
                // launcher_ippn and source_ippn in the new table carry '' for "no icon pack".
                db.execSQL("UPDATE CustomIcon SET launcher_icon_pack_package_name = '' WHERE launcher_icon_pack_package_name = '~none~'");
                db.execSQL("UPDATE CustomIcon SET icon_icon_pack_package_name = '' WHERE icon_icon_pack_package_name = '~none~'");
                // trimIndent strips the common leading whitespace from the multi-line literal
                // before it reaches SQLite.
                db.execSQL(StringsKt.trimIndent("\n                CREATE TABLE IF NOT EXISTS CustomIconTemp (\n                    'id' INTEGER NOT NULL,\n                    'item_id' INTEGER NOT NULL,\n                    'item_type' INTEGER NOT NULL,\n                    'flags' INTEGER NOT NULL,\n                    'source_ippn' TEXT NOT NULL,\n                    'icon_package_name' TEXT,\n                    'icon_resource_name' TEXT,\n                    'launcher_ippn' TEXT NOT NULL,\n                    'timestamp' INTEGER NOT NULL,\n                    PRIMARY KEY ('id')\n                )\n            "));
                // Unique on (item_type, item_id, launcher_ippn), which is why the copy below uses
                // INSERT OR IGNORE: when several old rows map to the same triple, only the first
                // one inserted is kept.
                db.execSQL("CREATE UNIQUE INDEX index_custom_icon_info_id_launcher_ippn ON CustomIconTemp ('item_type', 'item_id', 'launcher_ippn')");
                long currentTime = System.currentTimeMillis();
                // When the flag is off no rows are copied, so the table swap below leaves
                // CustomIcon empty and the backfill sets every custom_icon_id to NULL.
                if (BuildFlags.ENABLE_CUSTOM_ICON) {
                    try {
                        // Copies only CustomIcon rows whose (item_type, item_id, icon) match an
                        // App (type 0) or Shortcut (type 2) with bit 64 set in flags; id is
                        // omitted, so SQLite assigns it, and every copied row gets the same
                        // timestamp, inlined as a number literal.
                        db.execSQL("INSERT OR IGNORE INTO CustomIconTemp (item_id, item_type, flags, source_ippn  , icon_package_name, icon_resource_name, launcher_ippn  , timestamp) SELECT item_id, item_type, 0,            icon_icon_pack_package_name, null,                     icon_resource_name, launcher_icon_pack_package_name, " + currentTime + "              FROM CustomIcon WHERE (item_type, item_id, icon) IN (  SELECT 0, id, icon FROM App WHERE flags & 64 != 0  UNION  SELECT 2, id, icon FROM Shortcut WHERE flags & 64 != 0)");
                    } catch (SQLException e) {
                        // A failed copy is logged and the migration carries on, so the swap still
                        // happens with whatever rows made it into the new table.
                        CrashLogger.logException(e);
                    }
                }
                // The old table is dropped only after the copy, because the copy reads from it;
                // the rename then gives the new table the original name.
                db.execSQL("DROP TABLE CustomIcon");
                db.execSQL("ALTER TABLE CustomIconTemp RENAME TO CustomIcon");
                // A correlated subquery per row: an App with no matching CustomIcon row gets NULL,
                // which the column allows.
                db.execSQL("UPDATE App SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 0 AND CustomIcon.item_id = App.id)");
                db.execSQL("UPDATE Shortcut SET custom_icon_id = (SELECT CustomIcon.id FROM CustomIcon WHERE CustomIcon.item_type = 2 AND CustomIcon.item_id = Shortcut.id)");
                // Clears bit 64 on every row with AND NOT, leaving the other bits as they were;
                // this runs after the backfill because the copy above used that bit to select
                // rows.
                db.execSQL("UPDATE App SET flags = flags & ~64");
                db.execSQL("UPDATE Shortcut SET flags = flags & ~64");
                return Unit.INSTANCE;
            }
            // Adds a nullable icon_class_name column to CustomIcon; existing rows read NULL.
            case 14:
                ((SupportSQLiteDatabase) p).execSQL("ALTER TABLE CustomIcon ADD COLUMN icon_class_name TEXT DEFAULT NULL");
                return Unit.INSTANCE;
            // Indexes the custom_icon_id foreign keys, deletes shortcuts with flag bit 32 set and
            // drops the Post and VoteOption tables that branch 23 creates.
            case 15: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) p;
                db.execSQL("CREATE INDEX IF NOT EXISTS app_entity_custom_icon_id_index ON App (custom_icon_id)");
                db.execSQL("CREATE INDEX IF NOT EXISTS shortcut_entity_custom_icon_id_index ON Shortcut (custom_icon_id)");
                db.execSQL("DELETE FROM Shortcut WHERE flags & 32 != 0");
                // DROP TABLE without IF EXISTS throws when the table is absent, so this step needs
                // both tables to exist.
                db.execSQL("DROP TABLE Post");
                db.execSQL("DROP TABLE VoteOption");
                return Unit.INSTANCE;
            }
            // Prunes data and adds a section_label column to App, Shortcut and Widget; existing
            // rows get '#'.
            case 16: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) p;
                // Survey is the table branch 11 creates; rows with question type 0 are removed.
                db.execSQL("DELETE FROM Survey WHERE question_type = 0");
                db.execSQL("DELETE FROM Activity\nWHERE type IN (\n    0,\n    2,\n    3,\n    4,\n    5,\n    6\n)");
                // Keeps only Activity rows whose duration lies in 1..86400000 inclusive.
                db.execSQL("DELETE FROM Activity WHERE duration < 1 OR duration > 86400000");
                db.execSQL("UPDATE Purchase SET flags = flags & ~(256 | 32)");
                // Purchase flags lose bits 256 and 32 together, since the mask is the complement
                // of 288.
                db.execSQL("ALTER TABLE App ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db.execSQL("ALTER TABLE Shortcut ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                db.execSQL("ALTER TABLE Widget ADD COLUMN section_label TEXT NOT NULL DEFAULT '#'");
                return Unit.INSTANCE;
            }
            // Produces one CASE arm such as WHEN 'x' THEN n from a category's string and integer
            // forms; branch 18 joins these arms into the category mapping.
            case 17: {
                NotificationCategory category = (NotificationCategory) p;
                return "WHEN '" + category.getAsString() + "' THEN " + category.getAsInt();
            }
            // Splits Notification into a NotificationChannel table and a leaner notification table
            // that refers to channels by internal id, then swaps the tables and prunes type-1
            // Activity rows by duration.
            case 18: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) p;
                // Channels are unique per (user, package_name, channel_id), enforced by the index
                // on the next line.
                db.execSQL("CREATE TABLE IF NOT EXISTS NotificationChannel (\n    'internal_id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    'user' INTEGER NOT NULL,\n    'package_name' TEXT NOT NULL,\n    'channel_id' TEXT NOT NULL,\n    'parent_channel_id' TEXT,\n    'channel_name' TEXT\n)");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS notification_channel_user_package_cid_index ON NotificationChannel ('user', 'package_name', 'channel_id')");
                db.execSQL(StringsKt.trimIndent("\n            CREATE TABLE IF NOT EXISTS NotificationTemp(\n                'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                'key_hash' INTEGER NOT NULL,\n                'channel_internal_id' INTEGER NOT NULL,\n                'post_time' INTEGER NOT NULL,\n                'reference_time' INTEGER NOT NULL,\n                'removed_time' INTEGER NOT NULL,\n                'time_zone_offset' INTEGER NOT NULL,\n                'importance' INTEGER NOT NULL,\n                'user_sentiment' INTEGER NOT NULL,\n                'removal_reason' INTEGER NOT NULL,\n                'category' INTEGER NOT NULL,\n                'flags' INTEGER NOT NULL\n            )\n            "));
                db.execSQL("CREATE INDEX IF NOT EXISTS notification_post_time_index ON NotificationTemp ('post_time')");
                // One channel row per (user, package, channel_id); with SQLite's max() aggregate
                // the bare columns come from the row with the latest post_time, so parent id and
                // name reflect the newest notification. A NULL channel_id is stored as ''.
                db.execSQL("INSERT INTO NotificationChannel (\n    user, package_name, channel_id, parent_channel_id, channel_name\n)\nSELECT\n    user,\n    package,\n    COALESCE(channel_id, ''),\n    parent_channel_id,\n    channel_name\nFROM (\n    SELECT *, Max(post_time)\n    FROM Notification\n    GROUP BY user, package, channel_id\n);");
                // Must run after the channel insert because it joins on it, matching NULL channel
                // ids through the same COALESCE to ''. key_hash is set to 0 for every moved row, a
                // NULL sentiment becomes -2, and the text category is mapped to its integer
                // through the generated WHEN arms, with unknown or NULL values taking NONE's
                // integer.
                db.execSQL(StringsKt.trimIndent("\n            INSERT INTO NotificationTemp (\n                key_hash,\n                channel_internal_id,\n                post_time,\n                reference_time,\n                removed_time,\n                time_zone_offset,\n                importance,\n                user_sentiment,\n                removal_reason,\n                category,\n                flags\n            )\n            SELECT 0,\n            nc.internal_id,\n            n.post_time,\n            n.reference_time,\n            n.removed_time,\n            n.time_zone_offset,\n            n.importance,\n            COALESCE(n.sentiment, -2),\n            n.removed_reason,\n            CASE n.category\n                " + CollectionJoin.joinToString(NotificationCategory.getEntries(), "\n", null, null, VERSION_17, 30) + "\n                ELSE " + NotificationCategory.NONE.getAsInt() + "\n            END,\n            n.flags\n            FROM Notification n, NotificationChannel nc\n            WHERE n.user = nc.user\n                AND n.package = nc.package_name\n                AND COALESCE(n.channel_id, '') = nc.channel_id;\n            "));
                // Old Notification is dropped only after both copies, then the new table takes its
                // name.
                db.execSQL("DROP TABLE Notification");
                db.execSQL("ALTER TABLE NotificationTemp RENAME TO Notification");
                // Keeps type-1 Activity rows only if duration lies in 1..10800000 inclusive; other
                // types are untouched.
                db.execSQL("DELETE FROM Activity\nWHERE type = 1 AND\n    (duration < 1 OR duration > 10800000)");
                return Unit.INSTANCE;
            }
            // IF EXISTS lets this succeed whether or not either table is present.
            case 19: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) p;
                db.execSQL("DROP TABLE IF EXISTS AppUseId");
                db.execSQL("DROP TABLE IF EXISTS AppUseSession");
                return Unit.INSTANCE;
            }
            // No IF EXISTS, so this throws if the index is missing.
            case 20:
                ((SupportSQLiteDatabase) p).execSQL("DROP INDEX index_NShortcutEntity_shortcut_id");
                return Unit.INSTANCE;
            // Adds rank to AppEntity with 0 for existing rows; branch 22 reads AppEntity.rank when
            // copying into App.
            case 21:
                ((SupportSQLiteDatabase) p).execSQL("ALTER TABLE AppEntity ADD COLUMN rank INTEGER NOT NULL DEFAULT 0");
                return Unit.INSTANCE;
            // Replaces the *Entity tables with new App, Feed, Widget, Shortcut and Oc tables,
            // copying App, Feed and launch rows with renamed columns before the old tables are
            // dropped.
            case 22: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) p;
                db.execSQL("CREATE TABLE IF NOT EXISTS Feed ( 'id' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL,'item_index' INTEGER NOT NULL, PRIMARY KEY('id','type','item_index'))");
                db.execSQL("CREATE TABLE IF NOT EXISTS App ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB NOT NULL, 'icon_color' INTEGER NOT NULL, 'version_code' 'INTEGER' NOT NULL, 'install_date' INTEGER NOT NULL, 'added_to_db_date' INTEGER NOT NULL, 'last_updated_date' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'categories' INTEGER NOT NULL, 'store_cat' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'rank' INTEGER NOT NULL, PRIMARY KEY(id))");
                db.execSQL("CREATE TABLE IF NOT EXISTS Widget ( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT NOT NULL, 'user' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'widget_id' INTEGER NOT NULL, 'width' INTEGER NOT NULL, 'height' INTEGER NOT NULL, 'alignment' INTEGER NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS Shortcut( 'id' INTEGER NOT NULL, 'package_name' TEXT NOT NULL, 'class_name' TEXT, 'user' INTEGER NOT NULL, 'shortcut_id' TEXT NOT NULL, 'launch_intents' TEXT NOT NULL, 'categories' TEXT NOT NULL, 'label' TEXT NOT NULL, 'normalized_label' TEXT NOT NULL, 'flags' INTEGER NOT NULL, 'icon' BLOB, 'icon_color' INTEGER NOT NULL, 'custom_icon' BLOB, 'custom_icon_color' INTEGER NOT NULL, 'time_stamp' INTEGER NOT NULL, 'type' INTEGER NOT NULL, 'fallback_app_id' INTEGER NOT NULL, 'app_id' INTEGER NOT NULL, 'usage' INTEGER NOT NULL, 'icon_res' TEXT, 'long_label' TEXT, 'rank' INTEGER NOT NULL, 'disabled_message' TEXT, 'disabled_reason' INTEGER NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS Oc ( 'date' INTEGER NOT NULL, 'item_id' INTEGER NOT NULL, 'item_type' INTEGER NOT NULL, 'flags' INTEGER NOT NULL, PRIMARY KEY('date'))");
                // Feed's id comes from feed_type and item_index from feed_index, and every copied
                // row gets type 0.
                db.execSQL("INSERT INTO Feed (id, type, item_index, item_id, item_type) SELECT feed_type, 0, feed_index, id, type FROM FeedEntity");
                // Column pairs are matched by position in the two lists, e.g. icon_color_vibrant
                // fills icon_color, usage_rank fills usage, app_type fills categories,
                // modified_icon fills icon and corrected_label fills normalized_label; store_cat
                // starts at 0.
                db.execSQL("INSERT INTO App (id, package_name, class_name, user, flags, icon_color, version_code, install_date, added_to_db_date, last_updated_date, usage ,rank, store_cat, categories,icon,label,normalized_label) SELECT id, package_name, class_name, user, flags, icon_color_vibrant, version_code, install_date, added_to_db_date, last_updated_date, usage_rank, rank, 0, app_type, modified_icon, label, corrected_label FROM AppEntity");
                // Every copied launch becomes an Oc row with item_type 0 and flags 1; Oc's key is
                // date, so two launches sharing a date make this insert fail.
                db.execSQL("INSERT INTO Oc (date, item_id, item_type, flags) SELECT date, id, 0, 1 FROM ItemInfoLaunchEntity");
                // Runs after the copy so it rewrites the copied rows, moving feed id 24 to 7.
                db.execSQL("UPDATE Feed SET id = 7 WHERE id = 24");
                db.execSQL("DROP TABLE AppEntity");
                db.execSQL("DROP TABLE FeedEntity");
                db.execSQL("DROP TABLE WidgetEntity");
                db.execSQL("DROP TABLE NSCEntity");
                db.execSQL("DROP TABLE ShortcutEntity");
                db.execSQL("DROP TABLE ItemInfoLaunchEntity");
                // Created after the App copy, so the index build fails if AppEntity held two rows
                // with the same package, class and user.
                db.execSQL("CREATE UNIQUE INDEX " + "app_entity_pcu_index" + " ON App (package_name, class_name, user)");
                return Unit.INSTANCE;
            }
            // Creates Post, VoteOption and Purchase, and rebuilds Shortcut with an AUTOINCREMENT
            // id and original_label, original_icon and original_icon_color columns.
            case 23: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) p;
                db.execSQL("CREATE TABLE IF NOT EXISTS Post ('id' INTEGER NOT NULL, 'title' TEXT NOT NULL, 'type' TEXT NOT NULL, 'timestamp' INTEGER NOT NULL, 'img_url' TEXT, 'content' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('id'))");
                db.execSQL("CREATE TABLE IF NOT EXISTS VoteOption ('id' INTEGER NOT NULL, 'post' INTEGER NOT NULL, 'data' TEXT NOT NULL, PRIMARY KEY('id'), FOREIGN KEY('post') REFERENCES 'Post'('id') ON UPDATE CASCADE ON DELETE CASCADE)");
                db.execSQL("CREATE INDEX index_VoteOption_post ON VoteOption ('post')");
                db.execSQL("CREATE TABLE IF NOT EXISTS Purchase ('purchase_token' TEXT NOT NULL,'sku' TEXT NOT NULL, 'purchase_time' INTEGER NOT NULL, 'order_id' TEXT NOT NULL, 'jwt' TEXT, 'flags' INTEGER NOT NULL, PRIMARY KEY('purchase_token'))");
                // Rebuild pattern: create the new layout under a temporary name, copy, drop the
                // old table, rename.
                db.execSQL("CREATE TABLE IF NOT EXISTS ShortcutNew (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `package_name` TEXT NOT NULL, `class_name` TEXT, `user` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `launch_intents` TEXT NOT NULL, `categories` TEXT NOT NULL, `label` TEXT NOT NULL, `original_label` TEXT, `normalized_label` TEXT NOT NULL, `flags` INTEGER NOT NULL, `icon` BLOB, `icon_color` INTEGER NOT NULL, `original_icon` BLOB, `original_icon_color` INTEGER NOT NULL, `time_stamp` INTEGER NOT NULL, `type` INTEGER NOT NULL, `fallback_app_id` INTEGER NOT NULL, `app_id` INTEGER NOT NULL, `usage` INTEGER NOT NULL, `icon_res` TEXT, `long_label` TEXT, `rank` INTEGER NOT NULL)");
                // New original_* columns start as NULL, NULL and 0; columns of the old Shortcut
                // not listed here, such as custom_icon and disabled_reason, are not carried over.
                db.execSQL("INSERT INTO ShortcutNew (id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, original_label, normalized_label, flags, icon, icon_color, original_icon, original_icon_color, time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank) SELECT id, package_name, class_name, user, shortcut_id, launch_intents, categories, label, NULL,           normalized_label, flags, icon, icon_color, NULL,          0,                   time_stamp, type, fallback_app_id, app_id, usage, icon_res, long_label, rank FROM Shortcut");
                db.execSQL("DROP TABLE Shortcut");
                db.execSQL("ALTER TABLE ShortcutNew RENAME TO Shortcut");
                return Unit.INSTANCE;
            }
            // Shifts widget alignment values down by one in two passes.
            case 24: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) p;
                // Order matters: 1 becomes 0 first and then 2 becomes 1; in the reverse order a 2
                // would become 1 and then 0.
                db.execSQL("UPDATE Widget SET alignment = 0 WHERE alignment = 1");
                db.execSQL("UPDATE Widget SET alignment = 1 WHERE alignment = 2");
                return Unit.INSTANCE;
            }
            // Creates the first CustomIcon layout, keyed per item, icon pack and suggestion index,
            // plus ContextualProfile; both use IF NOT EXISTS, so an existing table is left
            // unchanged.
            case 25: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) p;
                db.execSQL("\n                        CREATE TABLE IF NOT EXISTS CustomIcon (\n                            'item_id' INTEGER NOT NULL,\n                            'item_type' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'icon_icon_pack_package_name' TEXT NOT NULL,\n                            'icon_resource_name' TEXT,\n                            'icon' BLOB,\n                            'icon_color' INTEGER NOT NULL,\n                            'launcher_icon_pack_package_name' TEXT NOT NULL,\n                            'suggestion_index' INTEGER NOT NULL,\n                            'version' INTEGER NOT NULL,\n                            PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index')\n                        )\n                        ");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type ON CustomIcon ('item_id', 'item_type')");
                db.execSQL("CREATE INDEX IF NOT EXISTS index_CustomIcon_launcher_icon_pack_package_name ON CustomIcon ('launcher_icon_pack_package_name')");
                // feed_type is an AUTOINCREMENT key, so each profile gets its own id, and uuid is
                // made unique by the index below.
                db.execSQL("\n                        CREATE TABLE IF NOT EXISTS ContextualProfile (\n                            'feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                            'uuid' TEXT NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'creation_time' INTEGER NOT NULL,\n                            'last_trigger_time' INTEGER NOT NULL\n                        )\n                        ");
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)");
                return Unit.INSTANCE;
            }
            // Creates Notification and Activity, and adds columns to Shortcut, Oc and Feed.
            case 26: {
                SupportSQLiteDatabase db = (SupportSQLiteDatabase) p;
                db.execSQL("\n                        CREATE TABLE IF NOT EXISTS Notification (\n                            'key' TEXT NOT NULL,\n                            'package' TEXT NOT NULL,\n                            'user' INTEGER NOT NULL,\n                            'post_time' INTEGER NOT NULL,\n                            'reference_time' INTEGER NOT NULL,\n                            'removed_time' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'channel_id' TEXT,\n                            'parent_channel_id' TEXT,\n                            'channel_name' TEXT,\n                            'importance' INTEGER NOT NULL,\n                            'sentiment' INTEGER,\n                            'removed_reason' INTEGER NOT NULL,\n                            'category' TEXT,\n                            'shortcut_id' TEXT,\n                            'flags' INTEGER NOT NULL,\n                            PRIMARY KEY ('key', 'post_time')\n                        )\n                        ");
                // Sets bit 512 on every shortcut that has bit 2 set; SQLite treats a non-zero
                // result of flags & 2 as true.
                db.execSQL("UPDATE Shortcut SET flags = flags | 512 WHERE  flags & 2");
                db.execSQL("ALTER TABLE Shortcut ADD COLUMN icon_not_badged BLOB");
                // The default is the device's current offset from UTC in milliseconds at the time
                // the migration runs, e.g. 7200000 for UTC+2, and every existing Oc row receives
                // that single value.
                db.execSQL("ALTER TABLE Oc ADD COLUMN time_zone_offset INTEGER NOT NULL DEFAULT " + TimeZone.getDefault().getOffset(System.currentTimeMillis()));
                // Existing Oc rows get duration 0.
                db.execSQL("ALTER TABLE Oc ADD COLUMN duration INTEGER NOT NULL DEFAULT 0");
                db.execSQL("\n                        CREATE TABLE IF NOT EXISTS Activity (\n                            'type' INTEGER NOT NULL,\n                            'start_time' INTEGER NOT NULL,\n                            'duration' INTEGER NOT NULL,\n                            'time_zone_offset' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                             PRIMARY KEY ('start_time', 'type')\n                        )\n                        ");
                db.execSQL("ALTER TABLE Feed ADD COLUMN flags INTEGER NOT NULL DEFAULT 0");
                return Unit.INSTANCE;
            }
            // Removes Feed rows of type 0 with id 9 unless their item_type is 0.
            case 27:
                ((SupportSQLiteDatabase) p).execSQL("DELETE FROM Feed WHERE type = 0 AND id = 9 AND item_type != 0");
                return Unit.INSTANCE;
            // Shows the deep-link check dialog with a fixed text for systems below Android 12.
            case 28: {
                MessageDialogSpec state = (MessageDialogSpec) p;
                state.setTitle(state.context.getText(R.string.deep_links_check_title));
                MessageDialogs.setMessage(state, "Cannot check that on below Android 12", false, false, 6);
                return Unit.INSTANCE;
            }
            // Also catches selector 29 and any value without its own case, showing the same title
            // with a fixed text about missing user state.
            default: {
                MessageDialogSpec state = (MessageDialogSpec) p;
                state.setTitle(state.context.getText(R.string.deep_links_check_title));
                MessageDialogs.setMessage(state, "UserState is null", false, false, 6);
                return Unit.INSTANCE;
            }
        }
    }
}
