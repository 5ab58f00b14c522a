/*
 * Exposes a view's elevation as a FloatPropertyCompat so dynamic-animation springs can read and
 * set it.
 */
package app.compat

import android.view.View
import androidx.dynamicanimation.animation.FloatPropertyCompat

/** View properties that springs animate. */
object ViewProperties {
    @JvmField
    val ELEVATION = object : FloatPropertyCompat<View>("elevation") {
        override fun getValue(view: View) = view.elevation

        override fun setValue(view: View, value: Float) {
            view.elevation = value
        }
    }
}
