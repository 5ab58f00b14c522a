/*
 * One class serves as two listeners, chosen by constructor. The (view, action) form is an Animator
 * listener that applies the action. The (kind, owner) form is a view-property animator listener
 * that tears down an action mode's view. Each constructor sets only its own form's fields, leaving
 * the others null or 0, so each form must be registered only for its own callbacks.
 */
package app.compat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

/**
 * Acts when an animation ends: for an Animator, applies the update to the view; kind 2, as a
 * view-property listener, ends an action mode's fade-out, hiding its view and dropping the animation.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter implements ViewPropertyAnimatorListener {
    public final View view;
    public final FabUpdateAction action;
    public final int kind;
    public final Object owner;

    public AnimationEndListener(View view, FabUpdateAction action) {
        this.view = view;
        this.action = action;
        this.kind = 0;
        this.owner = null;
    }

    public AnimationEndListener(int kind, Object owner) {
        this.view = null;
        this.action = null;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // An Animator also reports its end after a cancel, so the action is applied on cancel as
        // well.
        action.apply();
    }

    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
        // The owner must be a LauncherHelper whose extra is the WindowDelegate holding the action
        // mode's view, popup and fade animation. The kind is not checked here.
        WindowDelegate delegate = (WindowDelegate) ((LauncherHelper) owner).extra;
        delegate.actionModeView.setVisibility(View.GONE);
        if (delegate.actionModePopup != null) {
            // The popup may be absent, so it is dismissed only when set.
            delegate.actionModePopup.dismiss();
        }
        // Hiding the view frees the space it took, so the parent is asked to dispatch window
        // insets again.
        if (delegate.actionModeView.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) delegate.actionModeView.getParent());
        }
        // Clearing the listener and the field lets a later fade start fresh and drops this
        // listener from the animation.
        delegate.fadeAnim.setListener(null);
        delegate.fadeAnim = null;
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
