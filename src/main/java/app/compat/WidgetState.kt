package app.compat

/** The widgets on the home screen. */
class WidgetState(val widgets: List<Widget>)
