/*
 * Fades a view in: makes it visible, then animates alpha to 1 over 250 ms.
 */
package app.compat

import android.view.View

/** Fades of whole views. */
object ViewFades {
    @JvmStatic
    fun fadeIn(view: View) {
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setInterpolator(Interpolators.FADE_IN).setDuration(250L).start()
    }
}
