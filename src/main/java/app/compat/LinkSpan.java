package app.compat;

import android.text.style.ClickableSpan;
import android.view.View;

/** A link in text whose click runs a one-argument lambda with the clicked view. */
public final class LinkSpan extends ClickableSpan {
    public final ActionHandler action;

    public LinkSpan(ActionHandler action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        action.invoke(widget);
    }
}
