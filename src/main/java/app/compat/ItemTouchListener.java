package app.compat;

import android.view.MotionEvent;
import android.view.View;

/** Touch listener of a list row; kind 0 records when the row was last pressed in its binder. */
public final class ItemTouchListener implements View.OnTouchListener {
    public final int kind;
    public final TouchBinder binder;

    public ItemTouchListener(int kind, TouchBinder binder) {
        this.kind = kind;
        this.binder = binder;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (kind == 0 && event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            binder.timestamp = event.getEventTime();
        }
        return false;
    }
}
