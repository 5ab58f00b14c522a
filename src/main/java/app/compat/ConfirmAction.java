/*
 * A Confirm action called with a host, a button and a continuation, all ignored. For kind 0 or 5
 * it sets the shared selection flag to true and returns Unit without suspending; any other kind
 * throws when invoked.
 */
package app.compat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/** A Confirm button, a suspend (DialogHost, View) -> Unit: kinds 0 and 5 mark the selection confirmed. */
public final class ConfirmAction extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final Ref.BooleanRef selection;
    public final int kind;

    public ConfirmAction(Ref.BooleanRef selection, Continuation<Object> completion, int kind) {
        // Arity 3 matches the three arguments that invoke takes.
        super(3);
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object host, Object button, Object continuation) {
        if (kind != 0 && kind != 5) {
            throw new IllegalStateException("No confirm action of kind " + kind);
        }
        selection.element = true;
        return Unit.INSTANCE;
    }
}
