package app.compat

/** Changes the stored widgets, then has the repository read them again. */
class WidgetUpdaterImpl(private val repository: WidgetRepositoryImpl) : WidgetUpdater {
    override fun update(widget: Widget, flags: Int, width: Int, height: Int) {
        repository.save(widget.copy(flags = flags, width = width, height = height))
        repository.reload()
    }

    /** Runs the change on each widget. */
    fun updateAll(widgets: List<Widget>, change: (Widget) -> Unit) {
        widgets.forEach(change)
    }
}
