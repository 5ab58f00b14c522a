/*
 * Callbacks an action mode calls through its life, each given that mode's ModeHandle, ending with
 * onActionModeFinished.
 */
package app.compat;

import android.view.Menu;
import android.view.MenuItem;

/** AppCompat's ActionMode.Callback. */
public interface ActionModeCallback {
    boolean delegateBoolean(ModeHandle modeHandle, Menu actionMenu);

    void onActionModeFinished(ModeHandle modeHandle);

    boolean onActionItemClicked(ModeHandle modeHandle, MenuItem menuItem);

    boolean onPrepareActionMode(ModeHandle modeHandle, Menu menu);
}
