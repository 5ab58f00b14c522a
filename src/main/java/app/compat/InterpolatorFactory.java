/*
 * Builds a platform WindowInsetsAnimation from a type mask, interpolator and duration, through a
 * static method on a holder that cannot be instantiated.
 */
package app.compat;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/** API 30: the platform's window-insets animation. */
public final class InterpolatorFactory {
    private InterpolatorFactory() {
    }

    /**
     * Arguments go to the platform constructor unchanged and in the same order.
     */
    public static WindowInsetsAnimation createInterpolator(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
