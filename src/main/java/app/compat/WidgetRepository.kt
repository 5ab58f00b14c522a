package app.compat

/** The home screen's widgets. */
interface WidgetRepository
