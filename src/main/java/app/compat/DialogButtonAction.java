package app.compat;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kind-switched dialog button actions that capture a callback: a suspend (DialogHost, View) -> Unit,
 * Kotlin's SuspendLambda. Kind 1 runs the captured callback (the web-suggestions dialog's OK).
 */
public final class DialogButtonAction extends SuspendLambda implements ButtonCallback {
    public final BackCallbackSink callback;
    public final int kind;

    public DialogButtonAction(BackCallbackSink callback, Continuation<Object> completion, int kind) {
        super(3, completion);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object button, Object continuation) {
        return new DialogButtonAction(callback, (Continuation<Object>) continuation, kind).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 1:
                callback.invoke();
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("No dialog button action of kind " + kind);
        }
    }
}
