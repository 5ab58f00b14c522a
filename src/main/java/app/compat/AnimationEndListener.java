package app.compat;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

/** Kind 2: ends an action mode's fade-out, hiding its view and dropping the animation. */
public final class AnimationEndListener extends ViewPropertyAnimatorListenerAdapter {
    public final int kind;
    public final Object owner;

    public AnimationEndListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(View view) {
        WindowDelegate delegate = (WindowDelegate) ((LauncherHelper) owner).extra;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            delegate.actionModePopup.dismiss();
        }
        if (delegate.actionModeView.getParent() instanceof View) {
            InsetsHelper.requestApplyInsets((View) delegate.actionModeView.getParent());
        }
        delegate.fadeAnim.setListener(null);
        delegate.fadeAnim = null;
    }
}
