package app.compat;

import android.graphics.Rect;

/** A zoom from one view's rect to another's: start and end rects, the end view's clip at start, and the start scale. */
public class ViewBounds {
    public final Rect startRect;
    public final Rect endRect;
    public final Rect clipRect;
    public final float scale;

    public ViewBounds(Rect startRect, Rect endRect, Rect clipRect, float scale) {
        this.startRect = startRect;
        this.endRect = endRect;
        this.clipRect = clipRect;
        this.scale = scale;
    }
}
