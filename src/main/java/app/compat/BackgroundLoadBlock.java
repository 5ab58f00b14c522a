/*
 * Suspend lambda that runs a LoadRequest's load when the coroutine starts and wraps the result in
 * a LoadOutcome. invoke first makes a fresh copy through create, bound to the caller's
 * continuation, then runs that copy's body at once; create carries over the adapter and request
 * and drops the scope value.
 */
package app.compat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Suspend lambda (CoroutineScope) running a load request; yields its LoadOutcome. */
public final class BackgroundLoadBlock extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final MultiAdapter adapter;
    public final LoadRequest request;

    public BackgroundLoadBlock(MultiAdapter adapter, LoadRequest request, Continuation continuation) {
        super(2, continuation);
        this.adapter = adapter;
        this.request = request;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((BackgroundLoadBlock) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new BackgroundLoadBlock(adapter, request, continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, it is rethrown here, before any loading
        // starts.
        ResultKt.throwOnFailure(result);
        try {
            return new LoadOutcome(request.load());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
