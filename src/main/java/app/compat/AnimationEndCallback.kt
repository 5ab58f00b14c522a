package app.compat

import androidx.dynamicanimation.animation.DynamicAnimation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the continuation once the animator's spring comes to rest (kind 1, the only kind). */
class AnimationEndCallback(val animator: ElevationAnimator, val kind: Int, val continuation: Continuation<Unit>) :
    DynamicAnimation.OnAnimationEndListener {
    override fun onAnimationEnd(animation: DynamicAnimation<*>?, canceled: Boolean, value: Float, velocity: Float) {
        animator.animation.removeEndListener(this)
        continuation.resume(Unit)
    }
}
