package app.compat

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.context.GlobalContext
import kotlin.coroutines.resume

/** Runs lambdas in a coroutine scope, and shows a message dialog that a coroutine awaits. */
object UiUtils {
    /** A measured size as a whole, non-negative number (NaN counts as 0). */
    @JvmStatic
    fun sanitize(value: Float): Int = if (value.isNaN() || value < 0f) 0 else Math.round(value)

    /** Runs the suspend lambda in the scope. */
    @JvmStatic
    fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /**
     * Shows the message dialog that lambda builds on the Context the started container holds,
     * and suspends until it closes; the result tells which button closed it.
     */
    @JvmStatic
    suspend fun awaitDialog(scope: CoroutineScope, lambda: (Any?) -> Any?): DialogChoice =
        suspendCancellableCoroutine { continuation ->
            val context: Context = GlobalContext.get().get()
            val host = DialogHost(context)
            val builder = MessageDialogSpec(host, context, null)
            lambda.invoke(builder)
            val closed = builder.onDialogClosed
            builder.onDialogClosed = { owner, choice ->
                closed?.invoke(owner, choice)
                if (continuation.isActive) continuation.resume(DialogChoice.entries[host.choice])
                Unit
            }
            continuation.invokeOnCancellation { host.dismiss() }
            host.show(builder)
        }
}
