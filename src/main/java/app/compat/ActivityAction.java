package app.compat;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Runs on a dialog's closing, a (DialogHost, choice) -> Unit; kind 23 ends the activity the dialog belongs to. */
public final class ActivityAction extends Lambda<Object> implements Function2<Object, Object, Object> {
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
        return Unit.INSTANCE;
    }
}
