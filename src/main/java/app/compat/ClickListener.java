package app.compat;

import android.view.View;

/** Takes a click on a view showing target. */
public interface ClickListener {
    void onClick(View view, ClickTarget target, Object extra);
}
