/*
 * Coroutine body that tells the image repository its data changed, so the images are drawn again.
 * create copies it onto a new continuation, and invoke starts that copy at once.
 */
package app.compat;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** suspend CoroutineScope.() -> Unit: redraws the repository's images for the new load context. */
public final class RefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImageRepository repository;
    public final DialogHost host;

    public RefreshAction(ImageRepository repository, DialogHost host, Continuation completion) {
        // Arity 2 covers the receiver scope and the continuation.
        super(2, completion);
        this.repository = repository;
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any redraw.
        ResultKt.throwOnFailure(result);
        repository.notifyDataSetChanged();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // The scope value is not kept; each copy shares the same repository and host.
        return new RefreshAction(repository, host, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The body never suspends, so this returns Unit unless the redraw throws.
        return ((RefreshAction) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
