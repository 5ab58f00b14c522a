package app.compat;

import android.view.View;

/** An action on a tapped view; kind 0 opens the full changelog on the help site. */
public final class ViewAction extends LambdaBase implements ActionHandler {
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
        ImportRunner.openUrl(view.getContext(), "https://help.app.example/changelog");
        return UnitValue.INSTANCE;
    }
}
