package app.compat

/** A widget on the home screen: its id, flags (0x40 = large), width and height in cells. */
data class Widget(val id: Int, val flags: Int, val width: Int, val height: Int)
