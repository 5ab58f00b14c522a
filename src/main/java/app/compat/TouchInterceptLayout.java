/*
 * FrameLayout that intercepts every touch event before its children see it, then declines to
 * handle the event in its own onTouchEvent.
 */
package app.compat;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class TouchInterceptLayout extends FrameLayout {
    public TouchInterceptLayout(Context context) {
        super(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return false;
    }

}
