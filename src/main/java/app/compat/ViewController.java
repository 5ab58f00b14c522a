package app.compat;

import android.view.View;
import android.view.ViewGroup;

/** Controls a view attached to a parent. */
public class ViewController {
    public final View view;

    public ViewController(View view) {
        this.view = view;
    }

    /** Takes the view out of its parent. */
    public void detach() {
        if (view.getParent() instanceof ViewGroup parent) {
            parent.removeView(view);
        }
    }
}
