package app.compat;

import android.graphics.Rect;
import android.view.View;

/** Moves a view between two rects: apply places it at the end rect (its start rect kept for animation). */
public class ViewRectHelper {
    public final View view;
    public final Rect startRect = new Rect();

    public ViewRectHelper(View view) {
        this.view = view;
    }

    public static void apply(ViewRectHelper helper, Rect from, Rect to, Object unused, boolean animate, int mask) {
        helper.startRect.set(from);
        View view = helper.view;
        view.layout(to.left, to.top, to.right, to.bottom);
    }
}
