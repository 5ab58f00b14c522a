/*
 * Coroutine body that publishes the clicked purchase as the host's shown purchase. create binds a
 * copy to a new continuation, and invoke builds that copy and runs it at once.
 */
package app.compat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** suspend CoroutineScope.() -> Unit: shows the results of the clicked purchase on its host. */
public final class ResultsListener extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PurchaseListHost host;
    public final PurchaseInfo purchase;

    public ResultsListener(PurchaseListHost host, PurchaseInfo purchase, Continuation<Object> completion) {
        // Arity 2 matches the receiver scope plus the continuation.
        super(2, completion);
        this.host = host;
        this.purchase = purchase;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so the shown value stays unchanged.
        ResultKt.throwOnFailure(result);
        // This is the body's only effect: the purchase replaces whatever was shown.
        host.shown.setValue(purchase);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ResultsListener(host, purchase, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Starts with Unit as the resume value, so throwOnFailure passes and the body finishes
        // without suspending.
        return ((ResultsListener) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
