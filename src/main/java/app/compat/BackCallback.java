package app.compat;

import android.window.OnBackInvokedCallback;

/**
 * Handles a back gesture once it is committed.
 */
public interface BackCallback extends OnBackInvokedCallback {
}
