package app.compat;

import android.database.Cursor;
import android.database.SQLException;

import dralalio.launcher.savesystem.Database;

/**
 * The app database's item and widget access, over its Widget table: a widget row keeps the data's
 * kind and text (as its label); an item's key is a widget label, whose stored copy is keyed by the
 * row's id; an id resolves to the label of its row (null for none).
 */
public final class DatabaseHolderImpl extends DatabaseHolder {
    private final Database db;

    public DatabaseHolderImpl(Database db) {
        super(item -> {
            String id = first(db, "SELECT id FROM Widget WHERE label = ?", item.getKey().value);
            return id == null ? item : (Item) () -> new ItemKey(id);
        });
        this.db = db;
    }

    @Override
    public void insert(WidgetData data) throws SQLException {
        db.getWritableDatabase().execSQL("INSERT INTO Widget (package_name, class_name, user, time_stamp, widget_id, width, "
                + "height, alignment, label, normalized_label, flags) VALUES ('', ?, 0, ?, 0, 0, 0, 0, ?, lower(?), 0)",
                new Object[] {String.valueOf(data.kind), System.currentTimeMillis(), data.text, data.text});
    }

    @Override
    public Object resolve(ItemKey key) {
        return first(db, "SELECT label FROM Widget WHERE id = ?", key.value);
    }

    private static String first(Database db, String sql, String arg) {
        try (Cursor cursor = db.getWritableDatabase().query(sql, new Object[] {arg})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
