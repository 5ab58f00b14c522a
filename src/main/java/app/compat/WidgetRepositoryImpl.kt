package app.compat

import android.content.Context

/** The home screen's widgets, stored in the "widgets" preferences as id → "flags,width,height". */
class WidgetRepositoryImpl(context: Context) : WidgetRepository {
    val preferences = context.getSharedPreferences("widgets", Context.MODE_PRIVATE)

    @Volatile
    var state = WidgetState(emptyList())
        private set

    init {
        reload()
    }

    /** Reads the widgets again from the store. */
    fun reload() {
        state = WidgetState(preferences.all.map { (id, value) ->
            val (flags, width, height) = value.toString().split(',').map(String::toInt)
            Widget(id.toInt(), flags, width, height)
        }.sortedBy { it.id })
    }

    fun save(widget: Widget) {
        preferences.edit().putString(widget.id.toString(), "${widget.flags},${widget.width},${widget.height}").commit()
    }

    fun clear() {
        preferences.edit().clear().commit()
        reload()
    }
}
