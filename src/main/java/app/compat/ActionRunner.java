package app.compat;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Kind-switched content binders of dialogs, (DialogHost host, View content) -> Unit. Kind 28, the
 * location-loading content: starts the captured button action with the host while the content's
 * progress shows, and closes the dialog when the action completes.
 */
public final class ActionRunner extends Lambda<Object> implements Function2<Object, Object, Object>, Runnable {
    public final int kind;
    public final Object captured;

    public ActionRunner(int kind, Object captured) {
        super(2);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object owner, Object content) {
        switch (kind) {
            case 28: {
                DialogHost host = (DialogHost) owner;
                View view = (View) content;
                view.post(() -> {
                    Object result = ((Function3<Object, Object, Object, Object>) captured).invoke(host, view, DialogHost.completion(done -> host.dismiss()));
                    if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        host.dismiss();
                    }
                });
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("No content binder of kind " + kind);
        }
    }

    @Override
    public void run() {
        throw new IllegalStateException("No runnable of kind " + kind);
    }
}
