package app.compat

/** Sets one widget's height (secret command 67). */
class WidgetHeightLambda(
    private val updater: WidgetUpdater,
    private val height: Int,
    private val handler: SecretCommandHandler
) : (Widget) -> Unit {
    override fun invoke(widget: Widget) = updater.update(widget, height = height)
}
