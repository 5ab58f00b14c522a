package app.compat;

import android.database.SQLException;

/**
 * The app database's item and widget access (its tables are the app database's): database finds
 * the stored copy of an item, insert stores a widget row, resolve reads what a key stands for.
 */
public abstract class DatabaseHolder {
    public final Store database;

    protected DatabaseHolder(Store database) {
        this.database = database;
    }

    public abstract void insert(WidgetData data) throws SQLException;

    public abstract Object resolve(ItemKey key);

    /** Finds the stored copy of an item. */
    public interface Store {
        Object find(Item item);
    }
}
