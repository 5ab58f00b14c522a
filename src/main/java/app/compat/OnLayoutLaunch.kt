package app.compat

import android.view.View
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run once an overlay is laid out: binds it, shows it and springs it up from below its height. */
internal class OnLayoutLaunch(val holder: PurchaseOverlayHolder, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.onBind()
        val view = holder.overlayView
        view.translationY = view.height.toFloat()
        view.visibility = View.VISIBLE
        holder.enterAnimator.animateTo(0f)
    }
}
