package dralalio.launcher.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A vertical sheet that follows the rubber-band pull of the RubberBandLayout it is linked to. */
class MotionLayoutRubberBandChild @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = VERTICAL
    }

    fun setRubberBandLayout(layout: RubberBandLayout) {
        layout.rubberBandChild = this
    }
}
