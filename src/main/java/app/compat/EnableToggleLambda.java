package app.compat;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The two buttons of an enable/disable dialog, a suspend (DialogHost, View) -> Unit. Kind 0 (keep
 * enabled / enable) hands true to onToggle, then runs positiveCallback; kind 1 (disable / keep
 * disabled) hands false to onToggle.
 */
public final class EnableToggleLambda extends SuspendLambda implements ButtonCallback {
    public final boolean isEnabled;
    public final ButtonCallback positiveCallback;
    public final DialogCallback onToggle;
    public final int kind;
    private Object host;
    private Object button;

    public EnableToggleLambda(boolean isEnabled, ButtonCallback positiveCallback, DialogCallback onToggle, Continuation<Object> completion, int kind) {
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
        return lambda.invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 0:
                onToggle.invoke(host, Boolean.TRUE);
                if (positiveCallback != null) {
                    return positiveCallback.invoke(host, button, getCompletion());
                }
                return UnitValue.INSTANCE;
            case 1:
                onToggle.invoke(host, Boolean.FALSE);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("No toggle action of kind " + kind);
        }
    }
}
