package app.compat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * The kind-switched button actions that the dialogs share: a suspend (DialogHost, View) -> Unit,
 * Kotlin's SuspendLambda. Each kind is one button's click; the dialog host starts it.
 */
public final class ButtonAction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public Object host;

    public ButtonAction(int arity, int kind, Continuation<Object> completion) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object button, Object continuation) {
        ButtonAction action = new ButtonAction(getArity(), kind, (Continuation<Object>) continuation);
        action.host = host;
        return action.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 1: // "More" of the gesture-navigation notice
            case 2: // "Learn more" of the restricted-invite dialog
            case 3: // "Help" of the root-access-denied dialog
            case 5: // "OK" of the permission-usage explanation
            case 6: // "Read article" of the restricted-settings dialog
                DialogLauncher.openUrl(((DialogHost) host).context, "https://help.app.example");
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No button action of kind " + kind);
        }
    }
}
