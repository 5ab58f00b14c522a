package app.compat;

import android.view.ViewTreeObserver;

/** Waits for a view to be laid out before it draws. */
public interface PreDrawCallback extends ViewTreeObserver.OnPreDrawListener {
}
