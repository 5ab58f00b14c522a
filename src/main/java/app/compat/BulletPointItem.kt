package app.compat

/** A benefit shown as a bullet point. */
class BulletPointItem(val text: String, val id: Int, val group: Int)
