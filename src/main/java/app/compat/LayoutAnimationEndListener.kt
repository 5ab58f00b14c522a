package app.compat

import android.view.View
import android.view.animation.Animation
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the continuation when the view's layout animation ends (kind 0, the only kind). */
class LayoutAnimationEndListener(val kind: Int, val view: View, val continuation: Continuation<Unit>) :
    Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        view.alpha = 1f
    }

    override fun onAnimationEnd(animation: Animation?) {
        continuation.resume(Unit)
    }

    override fun onAnimationRepeat(animation: Animation?) {}
}
