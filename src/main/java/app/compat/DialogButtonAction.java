/*
 * A dialog button action that runs to completion as soon as the host starts it, without
 * suspending. Kind 1 runs the captured callback.
 */
package app.compat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Kind-switched dialog button actions that capture a callback: a suspend (DialogHost, View) -> Unit,
 * Kotlin's SuspendLambda. Kind 1 runs the captured callback (the web-suggestions dialog's OK).
 */
public final class DialogButtonAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final Function0 callback;
    public final int kind;

    public DialogButtonAction(Function0 callback, Continuation<Object> completion, int kind) {
        super(3, completion);
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object button, Object continuation) {
        // Each call makes a fresh instance bound to the given continuation, so one captured object
        // serves every tap. The host and button arguments are not kept.
        return new DialogButtonAction(callback, (Continuation<Object>) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 1:
                callback.invoke();
                return Unit.INSTANCE;
            default:
                // Any kind other than 1 fails here when the button is tapped, not when the action
                // is built.
                throw new IllegalStateException("No dialog button action of kind " + kind);
        }
    }
}
