package app.compat

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Coroutine, zoom-animation and dialog-section helpers called from Java. */
object ResultsDialogHelper {
    /** kotlinx launch; bit 1 of mask leaves the context at its default. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = block)

    /**
     * The zoom from the thumbnail to the full view, in the parent's coordinates: start rect where
     * the thumbnail is, end rect where the view is, the start scale (thumbnail width / view width)
     * and the view's clip at start, the part of the view with the thumbnail's aspect.
     */
    @JvmStatic
    fun computeBounds(from: ImageView, to: ImageView): ViewBounds {
        val start = Rect().also { from.getGlobalVisibleRect(it) }
        val end = Rect(to.left, to.top, to.right, to.bottom)
        val toOrigin = IntArray(2).also { to.getLocationInWindow(it) }
        start.offset(to.left - toOrigin[0], to.top - toOrigin[1])
        val scale = if (end.width() == 0) 1f else start.width().toFloat() / end.width()
        val clipHeight = if (scale == 0f) end.height() else Math.round(start.height() / scale)
        val top = (end.height() - clipHeight).coerceAtLeast(0) / 2
        val clip = Rect(0, top, end.width(), top + clipHeight.coerceAtMost(end.height()))
        return ViewBounds(start, end, clip, scale)
    }

    /** Opens the view's clip from clip to its whole end size while its corner radius goes from startRadius to endRadius. */
    @JvmStatic
    fun createAnimator(view: View, clip: Rect, end: Rect, startRadius: Float, endRadius: Float): Animator {
        val bounds = Rect(clip)
        var radius = startRadius
        view.clipToOutline = true
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) = outline.setRoundRect(bounds, radius)
        }
        return ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                val f = it.animatedFraction
                bounds.set(
                    Math.round(clip.left * (1 - f)), Math.round(clip.top * (1 - f)),
                    Math.round(clip.right + (end.width() - clip.right) * f), Math.round(clip.bottom + (end.height() - clip.bottom) * f)
                )
                radius = startRadius + (endRadius - startRadius) * f
                view.invalidateOutline()
            }
        }
    }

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
