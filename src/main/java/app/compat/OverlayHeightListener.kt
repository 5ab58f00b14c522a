package app.compat

/** Told the height of an overlay once it is laid out. */
fun interface OverlayHeightListener {
    fun onHeightChanged(height: Int)
}
