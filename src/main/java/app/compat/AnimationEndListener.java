package app.compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/** Runs the action with the view when the animation ends. */
public class AnimationEndListener extends AnimatorListenerAdapter {
    public final View view;
    public final ActionHandler action;

    public AnimationEndListener(View view, ActionHandler action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        action.invoke(view);
    }
}
