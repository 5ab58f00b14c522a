package app.compat;

import androidx.sqlite.db.SupportSQLiteDatabase;

import dralalio.launcher.savesystem.Database;

/** Resets the custom icons, labels and other per-app properties the user set, where the app database keeps them. */
public class IconResetter {
    private final Database database;

    public IconResetter(Database database) {
        this.database = database;
    }

    public void reset(ResetTarget target) {
        SupportSQLiteDatabase db = database.getWritableDatabase();
        if (target != ResetTarget.ALL_LABELS) {
            // What the references' ON DELETE SET NULL does where foreign keys are enforced
            db.execSQL("UPDATE App SET custom_icon_id = NULL");
            db.execSQL("UPDATE Shortcut SET custom_icon_id = NULL");
            db.delete("CustomIcon", null, null);
        }
        if (target != ResetTarget.ALL_ICONS) {
            db.execSQL("UPDATE Shortcut SET label = original_label WHERE original_label IS NOT NULL");
        }
    }
}
