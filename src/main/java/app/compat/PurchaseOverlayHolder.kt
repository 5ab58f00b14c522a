/*
 * Base class for overlays shown over PurchaseProActivity. The constructor inflates the layout into
 * the host's overlay container, adds it as invisible, and listens for a global layout. On the
 * first layout it unregisters itself, launches OnLayoutLaunch in its own scope and reports the
 * measured height to the host's overlayHeightListener. Subclasses supply onBind and can supply a
 * title view. applyHighlight lifts a view's elevation. animateIn cancels the scope and any
 * highlight, animates overlayView along Y and removes it once the end callback fires.
 */
package app.compat

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import dralalio.launcher.R
import dralalio.launcher.purchase.ui.PurchaseProActivity
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.cancel

internal abstract class PurchaseOverlayHolder(
    private val host: OverlayHost,
    protected val config: ItemSource,
    layoutId: Int
) : ViewTreeObserver.OnGlobalLayoutListener, OverlayListener {
    /**
     * The host must be a Request here and a PurchaseProActivity below. Otherwise construction
     * fails with ClassCastException.
     */
    protected val activity: Request = host as Request
    protected val activityRef: Request = activity
    protected val purchaseViewModel = (host as PurchaseProActivity).purchaseModel
    protected val container: ViewGroup = activityRef.overlayContainer()
    internal val overlayView: ViewGroup = activityRef.layoutInflater.inflate(layoutId, container, false) as ViewGroup
    /**
     * All coroutines started from onGlobalLayout run in this scope, which animateIn cancels.
     */
    protected val scope = ScopeFactory.create(TextFormatter.lifecycleScope(activityRef))
    internal val enterAnimator: ElevationAnimator =
        ElevationAnimator(overlayView, ElevationAnimator.TRANSLATION_Y).also {
            AnimatorSprings.withSpring(it, 150.0f, 0.0f, 6)
        }
    /**
     * Holds only the animator from the latest applyHighlight call. A second call replaces the
     * reference without cancelling the earlier animator.
     */
    private var highlightAnimator: ElevationAnimator? = null
    protected var titleView: TextView? = null

    init {
        // The view is attached during construction, so every holder adds exactly one overlay to
        // the container.
        container.addView(overlayView)
        // Stays hidden until the first layout pass has measured it
        overlayView.visibility = View.INVISIBLE
        overlayView.viewTreeObserver.addOnGlobalLayoutListener(this)
        val s = ViewState.OVERLAY
        TextFormatter.apply(overlayView, s)
    }

    internal abstract fun onBind()

    protected open fun createTitleView(): TextView? {
        return null
    }

    protected fun applyHighlight(view: View) {
        // Elevation starts at density times 5, for example 10 px at density 2.0, and animates up
        // to the highlighted dimension.
        val elevationAnimator = ElevationAnimator(view, ViewProperties.ELEVATION, 0)
        val shadowParams = ShadowParams(0.0f)
        shadowParams.setRadius(5.0f)
        shadowParams.setOffset(0.0f)
        elevationAnimator.shadow = shadowParams
        val weather: WeatherRefresher = activity
        elevationAnimator.elevation = weather.resources.displayMetrics.density * 5.0f
        elevationAnimator.animateTo(weather.resources.getDimension(R.dimen.elevation_purchase_button_highlighted))
        highlightAnimator = elevationAnimator
    }

    override fun onGlobalLayout() {
        val overlay = overlayView
        // Removing the listener first means the launch and the height report happen once per
        // holder, even though later layout passes keep occurring.
        overlay.viewTreeObserver.removeOnGlobalLayoutListener(this)
        ResultsDialogHelper.launch(
            scope,
            null,
            OnLayoutLaunch(this, null),
            3
        )
        val h = overlay.height
        val container = (host as PurchaseProActivity).overlayHeightListener
        // When the activity has no height listener, the measured height is simply not reported.
        container?.onHeightChanged(h)
    }

    /**
     * These animation callbacks are final no-ops, so subclasses cannot react to them.
     */
    final override fun onAnimationStart() {
    }

    final override fun onAnimationUpdate(update: AnimationUpdate) {
    }

    final override fun onAnimationEnd() {
    }

    // Moves the overlay down by the container's height and removes it once the animation has ended
    open suspend fun animateIn() {
        val overlay = overlayView
        // Cancelling the scope stops the OnLayoutLaunch work. Anything launched in this scope
        // afterwards starts out cancelled.
        scope.cancel()
        val animator = enterAnimator
        animator.animateTo(container.height.toFloat())
        val highlight = highlightAnimator
        highlight?.cancel()
        highlightAnimator = null
        // If animateTo leaves the animator idle, error throws IllegalStateException and the
        // overlay stays in the container.
        if (!animator.isRunning) {
            error("Animation must already be running before calling waitForCompletion to ensure it completes")
        }
        // The coroutine resumes only from the end listener, so removeView never runs before the
        // animation ends.
        suspendCoroutine<Unit> { continuation ->
            animator.addEndListener(AnimationEndCallback(animator, 1, continuation))
        }
        container.removeView(overlay)
    }

    final override fun onResumeState() {
    }

    companion object
}
