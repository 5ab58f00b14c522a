package app.compat;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorCompat;

/** The window side of an AppCompat activity that shows action modes. */
public class WindowDelegate {
    public Window window;
    public ViewGroup subDecor;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnim;
    public Object actionMode;
    public int endedModes;

    /** Told when an action mode has ended. */
    public void onActionModeEnded() {
        endedModes++;
    }
}
