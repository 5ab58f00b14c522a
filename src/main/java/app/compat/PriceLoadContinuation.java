/*
 * A coroutine body that reads a price through the repository and returns its value field. invoke
 * builds a fresh copy through create, bound to the given continuation, then runs it at once with
 * Unit. The body has no suspension point, so it finishes in a single invokeSuspend step.
 */
package app.compat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PriceLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PriceRepository repository;

    public PriceLoadContinuation(PriceRepository repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((PriceLoadContinuation) create(scope, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the value passed in is a failed Result, before any loading
        // starts.
        ResultKt.throwOnFailure(obj);
        return repository.loadPrice().value;
    }

    /**
     * Each invocation gets its own instance sharing only the repository, so no step state carries
     * over between calls.
     */
    @Override public final Continuation create(Object obj, Continuation continuation) {
        return new PriceLoadContinuation(repository, continuation);
    }
}
