package app.compat

import android.view.View
import androidx.core.view.ViewCompat

/** Pads a view by the window insets at the given edge, on top of its own padding. */
object InsetsPadding {
    @JvmStatic
    fun apply(view: View, edges: InsetEdges) {
        val bottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom + edges.inset(insets))
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }
}
