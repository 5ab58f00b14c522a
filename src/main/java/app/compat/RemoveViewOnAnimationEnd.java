/*
 * Removes a view from the owner's window manager when an animation ends, serving as that
 * animation's end listener.
 */
package app.compat;

import android.view.View;
import android.view.animation.Animation;

public final class RemoveViewOnAnimationEnd extends AnimationEndListenerBase {
    public final int action;
    public final OverlayHost owner;
    public final View view;

    public RemoveViewOnAnimationEnd(OverlayHost overlayHost, View view, int i) {
        super();
        this.action = i;
        this.owner = overlayHost;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Both branches run the same removal, so every value of action gives the same result.
        switch (action) {
            case 0:
                owner.getWindowManager().removeView(view);
                break;
            default:
                owner.getWindowManager().removeView(view);
        }
    }
}
