package app.compat;

import android.view.animation.Animation;

/** An Animation.AnimationListener that does nothing until a subclass overrides a callback. */
public abstract class AnimationEndListenerBase implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
