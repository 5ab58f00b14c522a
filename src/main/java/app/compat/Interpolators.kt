package app.compat

import android.view.animation.PathInterpolator

/** The timing curves of fades. */
object Interpolators {
    @JvmField val FADE_IN = PathInterpolator(0f, 0f, 0.2f, 1f)
    @JvmField val FADE_OUT = PathInterpolator(0.4f, 0f, 1f, 1f)
}
