package app.compat

/** Changes the widgets on the home screen. */
interface WidgetUpdater {
    fun update(widget: Widget, flags: Int = widget.flags, width: Int = widget.width, height: Int = widget.height)
}
