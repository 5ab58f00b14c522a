/*
 * Posts a label to a shared progress flow from inside a coroutine. invoke goes through create to
 * get a fresh instance tied to the given continuation, then runs invokeSuspend, which copies
 * label.label into owner.progress and finishes without suspending.
 */
package app.compat;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** suspend CoroutineScope.() -> Unit: shows the label as the current progress. */
public final class ProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressState owner;
    public final LabelState label;

    public ProgressCoroutine(ProgressState owner, LabelState label, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.label = label;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the result passed in is a failure; invoke passes Unit, which is not one.
        ResultKt.throwOnFailure(result);
        owner.progress.setValue(label.label);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ProgressCoroutine(owner, label, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ProgressCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
