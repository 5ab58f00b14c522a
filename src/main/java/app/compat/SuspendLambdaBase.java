/*
 * Adapts Kotlin's create(value, completion) to subclasses that declare it with the continuation
 * first. The override only swaps the arguments.
 */
package app.compat;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Kotlin's SuspendLambda, whose subclasses write create with the continuation first. */
public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    /**
     * Returns a new lambda instance bound to continuation, with value as its argument.
     */
    public abstract Continuation create(Continuation continuation, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
