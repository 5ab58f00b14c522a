package app.compat;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function1;

/** A link in text whose click runs a one-argument lambda with the clicked view. */
public final class LinkSpan extends ClickableSpan {
    public final Function1<Object, Object> action;

    public LinkSpan(Function1<Object, Object> action) {
        this.action = action;
    }

    @Override
    public void onClick(View widget) {
        action.invoke(widget);
    }
}
