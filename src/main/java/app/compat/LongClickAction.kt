package app.compat

import android.view.View
import dralalio.launcher.ui.HomeActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

/** Kind 0: a long click on the screenshot overlay cancels a running save and closes the overlay. */
class LongClickAction(
    @JvmField val activity: HomeActivity,
    @JvmField val sharedState: Ref.ObjectRef<Any?>,
    @JvmField val view: Ref.ObjectRef<Any?>,
    @JvmField val kind: Int,
) : View.OnLongClickListener {
    override fun onLongClick(clicked: View): Boolean {
        (sharedState.element as? Job)?.cancel()
        activity.rootView.removeView(view.element as View)
        return true
    }
}
