package app.compat;

import android.view.View;

/**
 * Receives a view's scroll position changes.
 */
public interface ScrollChangeHandler extends View.OnScrollChangeListener {
}
