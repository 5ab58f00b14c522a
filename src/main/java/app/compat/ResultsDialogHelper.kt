package app.compat

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Dialog section helpers, and coroutine starts in the form the compiled callers use. */
object ResultsDialogHelper {
    /** The results section of the voting-results dialog: its heading text. */
    @JvmStatic
    fun addSection(dialog: DialogBuilder, images: ImageRepository, section: CharSequence) {
        DialogHelper.addMessage(dialog, section, false, false, 14)
    }

    /** kotlinx launch; bit 1 of mask leaves the context at its default. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)
}
