package dralalio.launcher.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A layout whose linked child follows a vertical drag like a rubber band: it moves by a damped
 * share of the pull and springs back when the finger lifts.
 */
class RubberBandLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var rubberBandChild: View? = null
    private var downY = 0f

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) downY = event.y
        return event.actionMasked == MotionEvent.ACTION_MOVE && rubberBandChild != null && abs(event.y - downY) > touchSlop
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val child = rubberBandChild ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_MOVE -> child.translationY = (event.y - downY) * DAMPING
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> child.animate().translationY(0f).start()
        }
        return true
    }

    private val touchSlop get() = android.view.ViewConfiguration.get(context).scaledTouchSlop

    companion object {
        const val DAMPING = 0.3f
    }
}
