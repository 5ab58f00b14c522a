/*
 * Coroutine body that stores the captured cache in the listener's loaded state flow; invoke makes
 * a copy through create and runs it at once, so it finishes without suspending.
 */
package app.compat;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** suspend CoroutineScope.() -> Unit: hands the cache to the listener once loaded. */
public final class ItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemCache cache;
    public final ItemListener listener;

    public ItemCoroutine(ItemCache cache, ItemListener listener, Continuation completion) {
        super(2, completion);
        this.cache = cache;
        this.listener = listener;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so a failed start never publishes
        // the cache.
        ResultKt.throwOnFailure(result);
        listener.loaded.setValue(cache);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ItemCoroutine(cache, listener, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each call gets a fresh instance bound to its own completion, so one ItemCoroutine can be
        // launched more than once.
        return ((ItemCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
