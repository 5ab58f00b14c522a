/*
 * Wraps one SpringAnimation of a view property. Setting shadow swaps the spring force, setting
 * elevation fixes where the next run starts, and animateTo moves the target.
 */
package app.compat

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation

/** A spring animation of one property of a view. */
class ElevationAnimator @JvmOverloads constructor(view: View, property: FloatPropertyCompat<View>, flags: Int = 0) {
    val animation = SpringAnimation(view, property)

    var shadow: ShadowParams? = null
        set(value) {
            field = value
            animation.spring = value?.force
        }

    /** The value the next start begins from. */
    var elevation: Float = 0f
        set(value) {
            field = value
            animation.setStartValue(value)
        }

    val isRunning: Boolean get() = animation.isRunning

    /**
     * A running spring retargets to position. An idle one starts toward it from the last elevation
     * set, or from the property's current value if elevation was never set.
     */
    fun animateTo(position: Float) = animation.animateToFinalPosition(position)

    fun cancel() = animation.cancel()

    fun addEndListener(listener: DynamicAnimation.OnAnimationEndListener) {
        animation.addEndListener(listener)
    }

    companion object {
        /**
         * Exposed so that Java callers can pass the stock translationY property to the
         * constructor.
         */
        @JvmField val TRANSLATION_Y: FloatPropertyCompat<View> = DynamicAnimation.TRANSLATION_Y
    }
}
