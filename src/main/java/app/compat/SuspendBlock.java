package app.compat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The body of a suspend lambda: Kotlin's SuspendLambda, run by invokeSuspend. */
public abstract class SuspendBlock extends SuspendLambda {
    public SuspendBlock(int arity, Continuation completion) {
        super(arity, completion);
    }

    /** Kotlin's create, as the coroutine builders call it, hands on to the lambda's own. */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return create((Continuation) completion, value);
    }

    /** A fresh copy of the lambda bound to completion; value is its receiver or argument. */
    public abstract Continuation create(Continuation completion, Object value);
}
