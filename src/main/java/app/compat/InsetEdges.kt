package app.compat

import androidx.core.view.WindowInsetsCompat

/** Which edges of the system bars a view is padded by. */
enum class InsetEdges {
    BOTTOM;

    fun inset(insets: WindowInsetsCompat): Int = when (this) {
        BOTTOM -> insets.systemWindowInsetBottom
    }
}
