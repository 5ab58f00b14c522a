/*
 * The action reports the dialog's choice through onToggle and, for kind 0, then chains into
 * positiveCallback. The host starts it through invoke, which builds a new instance carrying the
 * caller's continuation, host and button. That instance then runs invokeSuspend at once.
 */
package app.compat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The two buttons of an enable/disable dialog, a suspend (DialogHost, View) -> Unit. Kind 0 (keep
 * enabled / enable) hands true to onToggle, then runs positiveCallback; kind 1 (disable / keep
 * disabled) hands false to onToggle.
 */
public final class EnableToggleLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final boolean isEnabled;
    public final Function3<Object, Object, Object, Object> positiveCallback;
    public final Function2<Object, Object, Object> onToggle;
    public final int kind;
    /**
     * Per-call arguments, set only on the copy that invoke makes and read by invokeSuspend. The
     * constructed template keeps them null.
     */
    private Object host;
    private Object button;

    public EnableToggleLambda(boolean isEnabled, Function3<Object, Object, Object, Object> positiveCallback, Function2<Object, Object, Object> onToggle, Continuation<Object> completion, int kind) {
        super(3, completion);
        this.isEnabled = isEnabled;
        this.positiveCallback = positiveCallback;
        this.onToggle = onToggle;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object button, Object continuation) {
        EnableToggleLambda lambda = new EnableToggleLambda(isEnabled, positiveCallback, onToggle, (Continuation<Object>) continuation, kind);
        lambda.host = host;
        lambda.button = button;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 0:
                // onToggle runs before positiveCallback, so the new state is reported even if the
                // callback suspends or throws.
                onToggle.invoke(host, Boolean.TRUE);
                if (positiveCallback != null) {
                    // The callback gets the same completion the host passed in. If it suspends, it
                    // later resumes the host's completion directly. Its immediate result,
                    // including the suspended marker, is returned as this action's own result.
                    return positiveCallback.invoke(host, button, getCompletion());
                }
                return Unit.INSTANCE;
            case 1:
                onToggle.invoke(host, Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Kinds other than 0 and 1 fail only when the button is tapped.
                throw new IllegalStateException("No toggle action of kind " + kind);
        }
    }
}
