package app.compat

import android.view.View
import dralalio.launcher.ui.HomeActivity
import kotlinx.coroutines.Job

/** Kind 0: a long click on the screenshot overlay cancels a running save and closes the overlay. */
class LongClickAction(
    @JvmField val activity: HomeActivity,
    @JvmField val sharedState: ValueHolder,
    @JvmField val view: ValueHolder,
    @JvmField val kind: Int,
) : View.OnLongClickListener {
    override fun onLongClick(clicked: View): Boolean {
        (sharedState.value as? Job)?.cancel()
        activity.rootView.removeView(view.value as View)
        return true
    }
}
