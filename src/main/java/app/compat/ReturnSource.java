package app.compat;

import android.view.View;

/** The item the home screen returns to from an app. */
public final class ReturnSource {
    public final View item;

    public ReturnSource(View item) {
        this.item = item;
    }
}
