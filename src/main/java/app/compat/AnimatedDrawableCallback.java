/*
 * Forwards the start and end events of an Animatable2 drawable animation to a
 * DrawableAnimationListener, passing along the same drawable that the platform reports.
 */
package app.compat;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimatedDrawableCallback extends Animatable2.AnimationCallback {

    /**
     * Each callback method calls this listener directly, so it must be non-null before the
     * animation runs.
     */
    public final DrawableAnimationListener listener;

    public AnimatedDrawableCallback(DrawableAnimationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationStart(final Drawable drawable) {
        listener.onStart(drawable);
    }

    @Override
    public final void onAnimationEnd(final Drawable drawable) {
        listener.onEnd(drawable);
    }

}
