package app.compat

import androidx.dynamicanimation.animation.SpringForce

/** The spring of an elevation animation: its rest position, stiffness (radius) and damping (offset). */
class ShadowParams(finalPosition: Float) {
    val force = SpringForce(finalPosition)

    fun setRadius(radius: Float) {
        force.stiffness = radius
    }

    fun setOffset(offset: Float) {
        force.dampingRatio = offset
    }
}
