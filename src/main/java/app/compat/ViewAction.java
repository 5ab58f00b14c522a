package app.compat;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** An action on a tapped view; kind 0 opens the full changelog on the help site. */
public final class ViewAction extends Lambda<Object> implements Function1<Object, Object> {
    public final View view;
    public final int kind;

    public ViewAction(View view, int kind) {
        super(1);
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tapped) {
        if (kind != 0) {
            throw new IllegalStateException("No view action of kind " + kind);
        }
        DialogLauncher.openUrl(view.getContext(), "https://help.app.example/changelog");
        return Unit.INSTANCE;
    }
}
