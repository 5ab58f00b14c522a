/*
 * A two-argument Kotlin lambda whose action is picked by kind. Kind 2 runs the captured callback
 * and returns Unit, and any other kind throws IllegalStateException when invoked.
 */
package app.compat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** Kind-switched dialog listeners, (DialogHost, Object) -> Unit; kind 2 runs the captured callback. */
public final class NetworkErrorAction extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final int kind;
    public final Function0 callback;

    public NetworkErrorAction(int kind, Function0 callback) {
        // Arity 2 is passed to Lambda to match invoke's two parameters.
        super(2);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object host, Object choice) {
        // The host and choice arguments are ignored; only kind decides what happens.
        switch (kind) {
            case 2:
                callback.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No listener of kind " + kind);
        }
    }
}
