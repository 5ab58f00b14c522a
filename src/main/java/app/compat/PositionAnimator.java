package app.compat;

import android.graphics.Rect;
import android.view.View;

/** Moves a home-screen item to the app window on launch (label 9) and back on return (label 10). */
public class PositionAnimator {
    public void launch(LaunchSource source, ItemBounds bounds, Rect window) {
        new ContinuationDispatcher(source, bounds, window, 9).invoke(this);
    }

    public void returnTo(ReturnSource source, ItemBounds bounds, Rect window) {
        new ContinuationDispatcher(source, bounds, window, 10).invoke(this);
    }

    /** launching moves the item to the window and fades it; otherwise it comes back from there. */
    public static void animate(PositionAnimator animator, View item, float scale, Rect window, boolean launching, int mask) {
        float dx = window.left - item.getLeft();
        float dy = window.top - item.getTop();
        if (!launching) {
            item.setTranslationX(dx);
            item.setTranslationY(dy);
            item.setScaleX(scale);
            item.setScaleY(scale);
            item.setAlpha(0f);
        }
        item.animate().translationX(launching ? dx : 0f).translationY(launching ? dy : 0f)
                .scaleX(launching ? scale : 1f).scaleY(launching ? scale : 1f).alpha(launching ? 0f : 1f).start();
    }
}
