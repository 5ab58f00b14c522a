package app.compat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** A button, a suspend (DialogHost, View) -> Unit; kind 0 ("Learn more" of the voting results) opens the help site. */
public final class RetryAction extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final int kind;

    public RetryAction(int arity, int kind, Continuation<Object> completion) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object button, Object continuation) {
        if (kind != 0) {
            throw new IllegalStateException("No retry action of kind " + kind);
        }
        DialogLauncher.openUrl(((DialogHost) host).context, "https://help.app.example");
        return Unit.INSTANCE;
    }
}
