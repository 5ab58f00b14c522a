package app.compat;

import android.os.Build;
import android.view.animation.Interpolator;

/**
 * Picks the [InterpolatorImpl] for the running API level: the
 * [PlatformInterpolatorImpl] on API 30+, the [CompatInterpolatorImpl] below.
 */
public final class InterpolatorCompat {
    public InterpolatorImpl interpolatorImpl;

    public InterpolatorCompat(int params, Interpolator interpolator, long sdk30Params) {
        // SDK_INT is read once here, and the chosen implementation stays fixed for this object's
        // lifetime.
        interpolatorImpl = Build.VERSION.SDK_INT >= 30
                ? new PlatformInterpolatorImpl(InterpolatorFactory.createInterpolator(params, interpolator, sdk30Params))
                : new CompatInterpolatorImpl(params, interpolator, sdk30Params);
    }
}
