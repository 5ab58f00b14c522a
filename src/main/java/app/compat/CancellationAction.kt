package app.compat

import android.media.session.MediaController
import kotlin.jvm.internal.Ref

/**
 * Kind 19: ends a media wait (on cancel or resume): unregisters the controller callback and takes
 * the handler off the notification listener's monitor.
 */
class CancellationAction(
    private val handler: Ref.ObjectRef<ControllerWaitHandler>,
    private val callback: Ref.ObjectRef<ControllerWaitCallback>,
    private val controller: MediaController,
    private val kind: Int
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        callback.element?.let { controller.unregisterCallback(it) }
        val monitor = ListenerHolder.current()?.mediaSessionMonitor
        if (monitor != null && monitor.waitHandler === handler.element) monitor.waitHandler = null
    }
}
