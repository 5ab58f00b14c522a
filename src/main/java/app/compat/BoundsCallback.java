package app.compat;

import android.view.View;

/** Positions of a parent and its children along one axis. */
public interface BoundsCallback {
    int getParentStart();

    int getParentEnd();

    int getChildStart(View view);

    int getChildEnd(View view);

    View getChildAt(int index);
}
