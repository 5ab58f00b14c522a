package app.compat;

import android.app.Activity;

/** Runs on a dialog's closing, a (DialogHost, choice) -> Unit; kind 23 ends the activity the dialog belongs to. */
public final class ActivityAction extends LambdaBase implements DialogCallback {
    public final int kind;
    public final Activity activity;

    public ActivityAction(int kind, Activity activity) {
        super(2);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object host, Object choice) {
        if (kind != 23) {
            throw new IllegalStateException("No activity action of kind " + kind);
        }
        activity.finish();
        return UnitValue.INSTANCE;
    }
}
