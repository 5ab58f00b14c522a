package app.compat

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewPropertyAnimator
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Starts the animation and suspends until it ends; cancelling the coroutine cancels it. */
suspend fun ViewPropertyAnimator.awaitEnd() = suspendCancellableCoroutine<Unit> { continuation ->
    setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            setListener(null)
            if (continuation.isActive) continuation.resume(Unit)
        }
    })
    continuation.invokeOnCancellation { cancel() }
    start()
}
