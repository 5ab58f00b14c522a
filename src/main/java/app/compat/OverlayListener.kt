package app.compat

/** Told the steps of an overlay's animation and the host's resume. */
interface OverlayListener {
    fun onAnimationStart()

    fun onAnimationUpdate(update: AnimationUpdate)

    fun onAnimationEnd()

    fun onResumeState()
}
