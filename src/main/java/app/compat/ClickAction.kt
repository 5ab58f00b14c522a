package app.compat

import android.view.View
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.ui.HomeActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Kind 1: a click on the screenshot overlay saves a screenshot of the home screen's root view; the
 * overlay hides while the root is drawn. The running save is kept in sharedState so that a second
 * click waits for it and a long click can cancel it.
 */
class ClickAction(
    @JvmField val sharedState: Ref.ObjectRef<Any?>,
    @JvmField val activity: HomeActivity,
    @JvmField val view: Ref.ObjectRef<Any?>,
    @JvmField val helper: LauncherHelper,
    @JvmField val kind: Int,
) : View.OnClickListener {
    override fun onClick(clicked: View) {
        if ((sharedState.element as? Job)?.isActive == true) return
        val overlay = view.element as View
        val root = activity.rootView
        // Unconfined: the root is drawn at once on this (the main) thread; only the save moves off it.
        sharedState.element = CoroutineScope(Dispatchers.Unconfined).launch(start = CoroutineStart.UNDISPATCHED) {
            overlay.visibility = View.INVISIBLE
            try {
                suspendCoroutineUninterceptedOrReturn<Any?> { LauncherHelper.captureScreenshot(helper, root, it) }
                overlay.post { Toast.makeText(activity, R.string.screenshot_saved, Toast.LENGTH_SHORT).show() }
            } catch (e: IllegalStateException) {
                overlay.post { Toast.makeText(activity, activity.getString(R.string.screenshot_not_saved, e.message), Toast.LENGTH_LONG).show() }
            } finally {
                overlay.post { overlay.visibility = View.VISIBLE }
            }
        }
    }
}
