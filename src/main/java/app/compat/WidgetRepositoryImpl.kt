/*
 * Holds a snapshot of the Widget table's rows and writes single rows back. save changes only the
 * stored row, so state shows the change only after reload, which WidgetUpdaterImpl calls right
 * after save.
 */
package app.compat

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import dralalio.launcher.savesystem.Database

/** The home screen's widgets: the rows of the database's Widget table. */
class WidgetRepositoryImpl(private val database: Database) : WidgetRepository {
    /**
     * Volatile so that a snapshot set by reload on one thread is seen by readers on other threads.
     */
    @Volatile
    var state = WidgetState(emptyList())
        private set

    init {
        reload()
    }

    /** Reads the widgets again from the database. */
    fun reload() {
        val widgets = mutableListOf<Widget>()
        database.writableDatabase.query("SELECT id, flags, width, height FROM Widget ORDER BY id").use {
            while (it.moveToNext()) widgets += Widget(it.getInt(0), it.getInt(1), it.getInt(2), it.getInt(3))
        }
        state = WidgetState(widgets)
    }

    fun save(widget: Widget) {
        val values = ContentValues().apply {
            put("flags", widget.flags)
            put("width", widget.width)
            put("height", widget.height)
        }
        // The row is matched by id; when no row has that id, nothing is written.
        database.writableDatabase.update("Widget", SQLiteDatabase.CONFLICT_NONE, values, "id = ?", arrayOf(widget.id))
    }

    fun clear() {
        database.writableDatabase.delete("Widget", null, null)
        reload()
    }
}
