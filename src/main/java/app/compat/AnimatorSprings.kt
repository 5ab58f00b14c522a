package app.compat

import androidx.dynamicanimation.animation.SpringForce

/** Spring set-up of animators. */
object AnimatorSprings {
    /** Gives the animator a spring of that stiffness; bit 2 of mask leaves the damping at no bounce. */
    @JvmStatic
    fun withSpring(animator: ElevationAnimator, stiffness: Float, dampingRatio: Float, mask: Int): ElevationAnimator {
        val force = SpringForce()
        force.stiffness = stiffness
        force.dampingRatio = if (mask and 2 != 0) SpringForce.DAMPING_RATIO_NO_BOUNCY else dampingRatio
        animator.animation.spring = force
        return animator
    }
}
