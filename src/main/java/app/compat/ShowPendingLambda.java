/*
 * Dialog button action that runs the pending state's action. invoke makes a new instance bound to
 * the caller's continuation and runs its body at once. Kind 2 calls the action, and any other kind
 * throws.
 */
package app.compat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/** Button actions over a PendingState, a suspend (DialogHost, View) -> Unit; kind 2 runs its action. */
public final class ShowPendingLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final PendingState state;
    public final int kind;

    public ShowPendingLambda(PendingState state, Continuation<Object> completion, int kind) {
        super(3, completion);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object button, Object continuation) {
        // A new instance per call keeps each run's coroutine state apart, because a SuspendLambda
        // carries its own continuation.
        return new ShowPendingLambda(state, (Continuation<Object>) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        // Rethrows if the resume value is a failure; from invoke it always receives Unit.
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 2:
                state.action.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No pending action of kind " + kind);
        }
    }
}
