package app.compat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/** The body of a suspend lambda: Kotlin's SuspendLambda, run by invokeSuspend. */
public abstract class SuspendBlock extends SuspendLambda implements ContinuationHandle {
    public SuspendBlock(int arity, ContinuationHandle completion) {
        super(arity, completion);
    }

    /** A fresh copy of the lambda bound to completion; value is its receiver or argument. */
    public abstract ContinuationHandle create(ContinuationHandle completion, Object value);
}
