/*
 * Waits on a media controller for the first metadata or playback-state change. That change runs
 * CancellationAction kind 19 over the shared handler and callback references, then resumes the
 * waiting coroutine, as ControllerWaitHandler also does.
 */
package app.compat

import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.PlaybackState
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/** Controller callback of a waiting media coroutine: a metadata or playback change ends the wait. */
class ControllerWaitCallback(
    private val controller: MediaController,
    private val continuation: CancellableContinuation<Unit>,
    private val handler: Ref.ObjectRef<ControllerWaitHandler>,
    private val callback: Ref.ObjectRef<ControllerWaitCallback>
) : MediaController.Callback() {
    override fun onMetadataChanged(metadata: MediaMetadata?) = finish()

    override fun onPlaybackStateChanged(state: PlaybackState?) = finish()

    private fun finish() {
        CancellationAction(handler, callback, controller, 19).invoke(null)
        // The isActive check keeps a second change, or one after cancellation, from resuming the
        // continuation again.
        if (continuation.isActive) continuation.resume(Unit)
    }
}
