package app.compat;

import android.view.animation.Interpolator;

/** Below API 30: the insets animation's types, interpolator and duration, kept as given. */
public final class CompatInterpolatorImpl extends InterpolatorImpl {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;

    public CompatInterpolatorImpl(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }
}
