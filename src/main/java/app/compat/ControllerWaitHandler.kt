package app.compat

import android.media.session.MediaController
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/** Run by the notification listener on a media update: stops the wait and resumes the coroutine once. */
class ControllerWaitHandler(
    private val controller: MediaController,
    private val continuation: CancellableContinuation<Unit>,
    private val handler: Ref.ObjectRef<ControllerWaitHandler>,
    private val callback: Ref.ObjectRef<ControllerWaitCallback>
) : Runnable {
    override fun run() {
        CancellationAction(handler, callback, controller, 19).invoke(null)
        if (continuation.isActive) continuation.resume(Unit)
    }
}
