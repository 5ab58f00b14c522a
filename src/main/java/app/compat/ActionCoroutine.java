/*
 * A two-argument suspend lambda written by hand against the Kotlin coroutine runtime: invoke uses
 * create to make a fresh copy bound to the given completion, then runs that copy's body. The body
 * never suspends, so one call shares the text, closes the dialog and returns Unit.
 */
package app.compat;

import android.content.Intent;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** suspend CoroutineScope.() -> Unit: shares the target's text through the system share sheet, then closes the dialog. */
public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ActionState owner;
    public final ShareTarget target;
    public final DialogHost host;

    public ActionCoroutine(ActionState owner, ShareTarget target, DialogHost host, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.target = target;
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed result handed in is rethrown before anything is shared or dismissed.
        ResultKt.throwOnFailure(result);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, target.text);
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start from the host's context even when that
        // context is not an activity.
        host.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        host.dismiss();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ActionCoroutine(owner, target, host, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // The scope argument is not used; the body starts with Unit as its resume value.
        return ((ActionCoroutine) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
