package app.compat;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/** A view's property animation (ViewPropertyAnimatorCompat). */
public final class ViewAnimation {
    public final ViewPropertyAnimatorCompat animator;

    public ViewAnimation(ViewPropertyAnimatorCompat animator) {
        this.animator = animator;
    }

    public void cancel() {
        animator.cancel();
    }

    public ViewAnimation alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public ViewAnimation setListener(ViewPropertyAnimatorListener listener) {
        animator.setListener(listener);
        return this;
    }
}
