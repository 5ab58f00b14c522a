/*
 * A Kotlin suspend lambda written out by hand. invoke builds a fresh instance through create and
 * runs invokeSuspend at once. invokeSuspend asks the Activity behind the usage state's context for
 * the POST_NOTIFICATIONS permission with request code 0, and then returns Unit.
 */
package app.compat;

import android.app.Activity;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** suspend CoroutineScope.() -> Unit: asks for the notification permission on the screen the setting shows on. */
public final class PermissionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UsageState usage;
    public final DialogHost host;

    public PermissionAction(UsageState usage, DialogHost host, Continuation completion) {
        super(2, completion);
        this.usage = usage;
        this.host = host;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // This rethrows if the resumed value is a failed Result; invoke passes Unit, which goes
        // straight through.
        ResultKt.throwOnFailure(result);
        // usage.state is used as a ContextWrapper here. When its base context is not an Activity,
        // nothing is requested.
        if (usage.state.getBaseContext() instanceof Activity) {
            ((Activity) usage.state.getBaseContext()).requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // A new instance carries the captured usage and host, and is bound to the new completion
        // for each start, as SuspendLambda expects.
        return new PermissionAction(usage, host, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PermissionAction) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
