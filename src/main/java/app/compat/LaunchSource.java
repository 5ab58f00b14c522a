package app.compat;

import android.view.View;

/** The item an app launch starts from. */
public final class LaunchSource {
    public final View item;

    public LaunchSource(View item) {
        this.item = item;
    }
}
