package app.compat

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel

/**
 * A message queue on a kotlinx Channel whose lost elements go to onUndeliveredElement, as kotlinx's
 * BufferedChannel hands them on (ContinuationDispatcher labels 3 and 12).
 */
class HostScope(@JvmField val onUndeliveredElement: ((Any?) -> Any?)?) {
    private val queue = Channel<Any>(Channel.UNLIMITED)

    fun send(element: Any): Boolean = queue.trySend(element).isSuccess

    /** The next element, or NoopMarker.INSTANCE when none can be received. */
    fun getValue(): Any = queue.tryReceive().getOrNull() ?: NoopMarker.INSTANCE

    fun cancel(cause: Throwable?, unused: Boolean) {
        queue.close(cause)
    }

    /** An element a cancelled receiver took goes to the handler, unless it is the closed sentinel. */
    fun dropReceived(element: Any?, context: CoroutineContext) {
        if (onUndeliveredElement != null) ContinuationDispatcher(element, this, ContextHolder(context), 3).invoke(null)
    }

    /** An element whose sending was cancelled goes to the handler. */
    fun dropSent(element: Any?, context: CoroutineContext) {
        if (onUndeliveredElement != null) ContinuationDispatcher(onUndeliveredElement, element, context, 12).invoke(null)
    }
}
