package app.compat

/** A section header of the purchase list. */
class HeaderItem(val title: String, val id: Int, val group: Int)
