package app.compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Applies the update when the animation of the view ends. */
public class AnimationEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final FabUpdateAction action;

    public AnimationEndListener(View view, FabUpdateAction action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        action.apply();
    }
}
