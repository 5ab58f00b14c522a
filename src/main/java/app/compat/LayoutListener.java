package app.compat;

import android.view.ViewTreeObserver;

/** A global-layout listener that runs its action on each layout pass. */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Runnable action;

    public LayoutListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void onGlobalLayout() {
        action.run();
    }
}
