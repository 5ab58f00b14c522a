package app.compat

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** Dialog section helpers, and coroutine calls for Java callers that hold a continuation. */
object ResultsDialogHelper {
    /** The results section of the voting-results dialog: its heading text. */
    @JvmStatic
    fun addSection(dialog: DialogBuilder, images: ImageRepository, section: CharSequence) {
        DialogHelper.addMessage(dialog, section, false, false, 14)
    }

    /** kotlinx withContext(context, block) run for continuation: its result, or the suspended marker. */
    @JvmStatic
    fun runOn(continuation: Continuation<Any?>, context: CoroutineContext, block: suspend CoroutineScope.() -> Any?): Any? =
        (suspend { withContext(context, block) }).startCoroutineUninterceptedOrReturn(continuation)
}
