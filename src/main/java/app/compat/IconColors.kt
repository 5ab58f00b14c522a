package app.compat

/** The foreground and background colours of an icon. */
class IconColors(val foregroundColor: Int, val backgroundColor: Int)
