package app.compat;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function1;

/** The view an image is sized to: listens for its layout until cancelled (label 21). */
public final class ViewAnchor {
    public final View view;

    public ViewAnchor(View view) {
        this.view = view;
    }

    /** Adds the listener; the returned function, run on cancel, removes it. */
    public Function1<Object, Object> awaitLayout(ViewTreeObserver.OnPreDrawListener callback) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        observer.addOnPreDrawListener(callback);
        return new ContinuationDispatcher(this, observer, callback, 21);
    }
}
