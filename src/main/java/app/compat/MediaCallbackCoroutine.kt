/*
 * Suspends until the media session's controller signals, then reads events from the channel and
 * dispatches a display state. The state is built from the events when there are any, and is
 * MediaDisplayState.empty otherwise.
 */
package app.compat

import android.media.session.MediaController
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class MediaCallbackCoroutine(
    private val source: ListenerSource,
    private val channel: ChannelSource
)  {

    suspend fun doWork(scope: CoroutineScope): Unit {
        val tk = ((source as MediaSessionSource).session.controller as MediaController)
        // Waits until the controller's callbacks or the notification listener resume the coroutine
        suspendCancellableCoroutine<Unit> { cancellable ->
            val callback2 = Ref.ObjectRef<ControllerWaitHandler>()
            val test = Ref.ObjectRef<ControllerWaitCallback>()
            // Both objects get both Ref holders, so each can reach the other once the two elements
            // are set, even though the handler is built first.
            callback2.element = ControllerWaitHandler(tk, cancellable, callback2, test)
            val asd = ControllerWaitCallback(tk, cancellable, callback2, test)
            test.element = asd
            tk.registerCallback(asd)
            val holder = ListenerHolder.current()
            // With no current ListenerHolder, or no monitor, the handler is not published and only
            // the registered callback is attached.
            holder?.mediaSessionMonitor?.waitHandler = callback2.element
            // On cancellation, CancellationAction gets both holders and the controller.
            cancellable.invokeOnCancellation(CancellationAction(callback2, test, tk, 19))
        }
        val m = this.channel.receiveEvents()
        val list = m.events
        // An empty event list skips buildState entirely.
        val queue = if (!list.isEmpty()) {
            this.channel.buildState(m)
        } else {
            MediaDisplayState.empty
        }
        this.channel.dispatch(queue)
    }

}
