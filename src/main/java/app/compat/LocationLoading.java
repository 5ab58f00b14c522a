package app.compat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * The kind-switched actions that a loading dialog runs while its progress shows, a suspend
 * (DialogHost, View) -> Unit. Kind 1, sign-in: waits, without end, until whoever runs the sign-in
 * closes the dialog (LoadingController.dismissLoading).
 */
public final class LocationLoading extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public LocationLoading(int arity, int kind, Continuation<Object> completion) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object view, Object continuation) {
        if (kind == 1) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        throw new IllegalStateException("No loading action of kind " + kind);
    }
}
