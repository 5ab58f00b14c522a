/*
 * Wraps a platform WindowInsetsAnimation, available from API 30, as an InterpolatorImpl; it only
 * stores the animation.
 */
package app.compat;

import android.view.WindowInsetsAnimation;

/** API 30+: the platform's window-insets animation. */
public final class PlatformInterpolatorImpl extends InterpolatorImpl {
    public final WindowInsetsAnimation animation;

    public PlatformInterpolatorImpl(WindowInsetsAnimation animation) {
        this.animation = animation;
    }
}
